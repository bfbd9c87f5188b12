/*
 * Runs the delegate only if cancelled is false at run time. started is set just before delegating,
 * so it is true even if the delegate throws.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final Runnable delegate;
    public boolean cancelled;
    public boolean started;

    public GuardedRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.started = true;
            this.delegate.run();
        }
    }
}
