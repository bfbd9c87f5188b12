/*
 * Wraps a ScheduledFuture as a FutureHandle; cancel cancels the future without interrupting a
 * running task, and toString labels it DisposableFutureHandle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements FutureHandle {

    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void cancel() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
