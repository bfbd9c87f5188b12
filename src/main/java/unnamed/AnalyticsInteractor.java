package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: events go to Firebase Analytics.
 */
public final class AnalyticsInteractor {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsInteractor(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
