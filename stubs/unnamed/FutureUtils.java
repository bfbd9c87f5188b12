package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a library internal renamed in the first commit (future helpers). */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that completes with future; cancelling it leaves future running. */
    public static ListenableFuture nonCancelling(ListenableFuture future) {
        PendingFuture view = new PendingFuture();
        view.setFuture(future);
        return view;
    }
}
