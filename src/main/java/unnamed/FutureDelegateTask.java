/*
 * A Runnable future that, when run, ties its outcome to a delegate ListenableFuture via setFuture
 * and drops the delegate once it is done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureDelegateTask extends FutureBase implements Runnable {
    public ListenableFuture delegate;

    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.delegate;
        // After afterDone clears the delegate, running this task does nothing.
        if (listenableFuture != null) {
            setFuture(listenableFuture);
        }
    }

    @Override
    public final void afterDone() {
        this.delegate = null;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture listenableFuture = this.delegate;
        // Returning null leaves no delegate detail in the pending description.
        if (listenableFuture == null) {
            return null;
        }
        return "delegate=[" + listenableFuture + "]";
    }
}
