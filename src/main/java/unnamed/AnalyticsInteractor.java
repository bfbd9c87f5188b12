package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: events go to Firebase Analytics; the usage counters (total_connections_count,
 * total_faults_count) are kept in counters. logger is the same Firebase instance.
 */
public final class AnalyticsInteractor {
    public final FirebaseAnalytics firebaseAnalytics;
    public final FirebaseAnalytics logger;
    public final PreferenceStore counters;

    public AnalyticsInteractor(FirebaseAnalytics firebaseAnalytics, PreferenceStore counters) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.logger = firebaseAnalytics;
        this.counters = counters;
    }

    /** Records that the screen named screenName (shown by fragment) is on view. */
    public final void trackScreen(Fragment fragment, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", fragment.getClass().getSimpleName());
        firebaseAnalytics.logEvent("screen_view", params);
    }

    /** Logs eventName, telling which screen (screenName) it happened on. */
    public final void logEvent(String screenName, String eventName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        firebaseAnalytics.logEvent(eventName, params);
    }

    /** The user-property bucket of a running count of connections. */
    public static String connectionsRange(int count) {
        return count == 0 ? "0" : count <= 5 ? "1-5" : count <= 20 ? "6-20" : "21+";
    }
}
