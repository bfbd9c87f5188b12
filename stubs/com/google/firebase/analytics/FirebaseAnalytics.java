// Stand-in for Firebase Analytics (not served here): the members the app calls; events and user
// properties go to the Android log instead of an analytics service.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.i("Analytics", name + "=" + value);
    }
}
