package unnamed;

import android.content.SharedPreferences;

/**
 * Wraps the SharedPreferences passed in and keeps no other state.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
