package unnamed;

import java.util.Locale;

/**
 * Remote-config flags. The code gives no defaults for them, so each is off until the config says
 * otherwise.
 */
public enum Capability {
    FAULTS_COMPOSE,
    REVIEW_PROMPT,
    UDS_FAULTS,
    SOCKET_READ_EOF,
    READ_SENSORS_AVAILABILITY,
    DYNAMICALLY_UNAVAILABLE_SENSORS,
    WIFI_CONNECTION_LOSS_DETECTION;

    public final String key() {
        return name().toLowerCase(Locale.ROOT);
    }

    public final Object defaultValue() {
        return Boolean.FALSE;
    }
}
