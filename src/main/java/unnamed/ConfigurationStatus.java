package unnamed;

/**
 * Whether an adapter is set up to connect to.
 */
public enum ConfigurationStatus {
    NOT_CONFIGURED,
    CONFIGURED_OK
}
