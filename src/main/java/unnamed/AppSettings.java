/*
 * Stores the chosen OBD protocol as its integer id in the general preferences and maps it back to
 * a Protocol on read.
 */
package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.obd.Protocol;

/** OBD settings: the chosen protocol (by id) and the ECU/VIN switches kept in prefs. */
public final class AppSettings {
    public final PreferenceStore prefs;
    public final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.prefs = new PreferenceStore(preferences);
    }

    public final Protocol getProtocol() {
        // An absent key and an id that no Protocol has both end as AUTO: the loop finds no match
        // and falls through.
        int id = prefs.preferences.getInt("obd_protocol", Protocol.AUTO.getId());
        for (Protocol protocol : Protocol.values()) {
            if (protocol.getId() == id) {
                return protocol;
            }
        }
        return Protocol.AUTO;
    }

    public final void setProtocol(Protocol protocol) {
        // apply() updates the in-memory value at once and writes the file in the background.
        prefs.preferences.edit().putInt("obd_protocol", protocol.getId()).apply();
    }
}
