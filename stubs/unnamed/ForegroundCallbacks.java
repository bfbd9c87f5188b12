/*
 * Each activity start atomically clears a set inBackground flag and then calls the monitor's
 * onForeground; other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a library internal renamed in the first commit (a connectivity monitor's activity callbacks: coming back to the foreground re-checks the network). */
public final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    public final TaggedDelegate monitor;
    public final AtomicBoolean inBackground;

    public ForegroundCallbacks(TaggedDelegate monitor, AtomicBoolean inBackground) {
        this.monitor = monitor;
        this.inBackground = inBackground;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (inBackground.compareAndSet(true, false)) {
            monitor.onForeground();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
