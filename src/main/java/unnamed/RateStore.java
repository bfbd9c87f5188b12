package unnamed;

import android.content.SharedPreferences;

/** When the in-app review was last asked for (last_review_request, epoch milliseconds). */
public final class RateStore {
    public final SharedPreferences prefs;

    public RateStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
