/*
 * Base task that stamps its creation time. When the host is already cancelled, run calls onCancel
 * instead of the work. Otherwise it calls execute, and any Exception from it goes to the host's
 * reportError, followed by onCancel.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedRunnable implements Runnable {
    public final long createdAt;
    public final TaskHost host;
    public final boolean reportErrors;
    public final long startedAt;

    public TimedRunnable(TaskHost taskHost, boolean z) {
        Objects.requireNonNull(taskHost);
        this.host = taskHost;
        // Wall-clock time and monotonic time since boot are both captured at construction.
        this.createdAt = System.currentTimeMillis();
        this.startedAt = SystemClock.elapsedRealtime();
        this.reportErrors = z;
    }

    public abstract void execute();

    public void onCancel() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskHost taskHost = this.host;
        if (taskHost.cancelled) {
            onCancel();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            taskHost.reportError(e, false, this.reportErrors);
            onCancel();
        }
    }
}
