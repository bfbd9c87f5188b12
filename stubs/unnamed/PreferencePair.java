package unnamed;

import android.content.SharedPreferences;

/**
 * Stand-in for the object a generated DI provider (DispatchHolder kind 25) builds from two
 * preference files; the first commit calls it y73, a name that elsewhere covers the view-model lazy.
 */
public final class PreferencePair {
    public final SharedPreferences first;
    public final SharedPreferences second;

    public PreferencePair(SharedPreferences first, SharedPreferences second) {
        this.first = first;
        this.second = second;
    }
}
