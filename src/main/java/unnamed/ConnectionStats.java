package unnamed;

import android.content.SharedPreferences;

/**
 * The stored connection counters: successful_connections_count and failed_connections_count.
 */
public final class ConnectionStats {
    public final SharedPreferences preferences;

    public ConnectionStats(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
