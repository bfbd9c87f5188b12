package unnamed;

import android.content.SharedPreferences;

/**
 * The app's general preferences, as ContextConfig hands them on.
 */
public final class AppConfig {
    public final SharedPreferences preferences;

    public AppConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
