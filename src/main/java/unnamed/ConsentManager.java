/*
 * Reads and writes the analytics consent under the privacy_choice key.
 */
package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.privacy.PrivacyChoice;

/** The user's analytics consent, kept as the PrivacyChoice name; NOT_DECIDED until chosen. */
public final class ConsentManager {
    public final SharedPreferences preferences;

    public ConsentManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final PrivacyChoice getStatus() {
        String name = preferences.getString("privacy_choice", null);
        // The stored value is matched by name. A missing key, or a stored name that matches no
        // constant, yields NOT_DECIDED.
        for (PrivacyChoice choice : PrivacyChoice.values()) {
            if (choice.name().equals(name)) {
                return choice;
            }
        }
        return PrivacyChoice.NOT_DECIDED;
    }

    public final void update(PrivacyChoice choice) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString("privacy_choice", choice.name()).apply();
    }
}
