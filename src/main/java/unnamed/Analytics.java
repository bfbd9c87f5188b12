package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics event log; logger and tracker are the same Firebase Analytics instance. */
public final class Analytics {
    public final FirebaseAnalytics logger;
    public final FirebaseAnalytics tracker;

    public Analytics(FirebaseAnalytics analytics) {
        this.logger = analytics;
        this.tracker = analytics;
    }
}
