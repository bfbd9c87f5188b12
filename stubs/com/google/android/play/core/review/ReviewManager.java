// Stand-in for Play In-App Review (com.google.android.play:review, a Play Store service): the two calls
// the app makes. ReviewManagerFactory gives a manager that completes at once without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
