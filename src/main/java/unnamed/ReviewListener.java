package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Completion of the in-app review steps (kind 20: the review flow was requested). A granted flow
 * is launched on the activity and the request time is stored; a refused one stops further asking.
 */
public final class ReviewListener implements OnCompleteListener {
    public final int kind;
    public final StatusMonitor monitor;
    public final Activity activity;

    public ReviewListener(int kind, StatusMonitor monitor, Activity activity) {
        this.kind = kind;
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 20) {
            if (!task.isSuccessful()) {
                monitor.promptEnabled = false;
                return;
            }
            monitor.promptShown = true;
            monitor.rateStore.prefs.edit().putLong("last_review_request", System.currentTimeMillis()).apply();
            monitor.reviewClient.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new ReviewListener(21, monitor, activity));
        } else {
            // kind 21: the launched flow has ended.
            monitor.promptDismissed = true;
        }
    }
}
