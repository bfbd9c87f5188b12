package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.obd.Protocol;

/**
 * The connection settings: the store they are kept in, and the selected OBD protocol ("obd_protocol",
 * AUTO while unset).
 */
public final class AppSettings {
    public final PreferenceStore store;

    public AppSettings(PreferenceStore store) {
        this.store = store;
    }

    public final Protocol getProtocol() {
        return Protocol.valueOf(((SharedPreferences) store.preferences).getString("obd_protocol", Protocol.AUTO.name()));
    }
}
