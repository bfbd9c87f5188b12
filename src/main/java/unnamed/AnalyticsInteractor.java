package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The app's analytics: events go to Firebase Analytics; the usage counters (total_connections_count,
 * total_faults_count) are kept in counters. logger and firebase are the same Firebase instance; stats are the
 * counters.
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

    public final FirebaseAnalytics getFirebase() {
        return firebaseAnalytics;
    }

    public final PreferenceStore getStats() {
        return counters;
    }

    /** Logs the event name with params. */
    public final void trackEvent(Map<String, ?> params, String name) {
        firebaseAnalytics.logEvent(name, BundleKt.bundleOf(MapsKt.toList(params).toArray(new Pair[0])));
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

    /** The user-property bucket of a running count of faults read: the same buckets as connections'. */
    public static String faultsRange(int count) {
        return connectionsRange(count);
    }
}
