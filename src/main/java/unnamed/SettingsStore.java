package unnamed;

import android.content.SharedPreferences;

/** The app's local settings (keep_screen_on, show_onboarding). */
public final class SettingsStore {
    public final PreferenceStore store;

    public SettingsStore(SharedPreferences preferences) {
        this.store = new PreferenceStore(preferences);
    }
}
