package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.obd.Protocol;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public final class AppSettings {
    public final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The selected OBD protocol ("obd_protocol"), AUTO while unset. */
    public final Protocol getProtocol() {
        return Protocol.valueOf(preferences.getString("obd_protocol", Protocol.AUTO.name()));
    }
}
