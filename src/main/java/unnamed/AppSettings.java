package unnamed;

import android.content.SharedPreferences;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public final class AppSettings {
    public final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
