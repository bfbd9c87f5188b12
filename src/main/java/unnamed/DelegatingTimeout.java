/*
 * Forwards every TimeoutPolicy operation to a delegate and adds no behaviour of its own. The
 * delegate field is public and not final, so it can be replaced after construction, and later
 * calls go to the new target.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends TimeoutPolicy {
    public TimeoutPolicy delegate;

    public DelegatingTimeout(TimeoutPolicy delegate0) {
        super();
        // Calling getClass makes a null delegate throw NullPointerException at construction.
        delegate0.getClass();
        this.delegate = delegate0;
    }

    @Override
    public final TimeoutPolicy clearDeadline() {
        // Returns whatever the delegate returns, so chained calls go on to the delegate rather
        // than back to this wrapper.
        return this.delegate.clearDeadline();
    }

    @Override
    public final TimeoutPolicy clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final TimeoutPolicy deadlineNanoTime(long timeout) {
        return this.delegate.deadlineNanoTime(timeout);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeoutPolicy timeout(long timeout, TimeUnit unit) {
        // Rejects a null unit before the call is forwarded.
        unit.getClass();
        return this.delegate.timeout(timeout, unit);
    }
}
