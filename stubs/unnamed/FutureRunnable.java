package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Stand-in for a future completion logger (library internal, renamed in the first commit): logs a failed future. */
public final class FutureRunnable implements Runnable {
    public final ListenableFuture future;
    public final int kind;

    public FutureRunnable(ListenableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            future.get();
        } catch (ExecutionException e) {
            Log.w("FutureRunnable", "Call failed", e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (java.util.concurrent.CancellationException e) {
            // A cancelled call has nothing to report.
        }
    }
}
