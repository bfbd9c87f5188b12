package unnamed;

import android.content.SharedPreferences;

/**
 * A settings store: the SharedPreferences it wraps.
 */
public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
