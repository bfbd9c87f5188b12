package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a library internal renamed in the first commit (an already completed future holding null). */
public final class CompletedFuture {
    public static final ListenableFuture nullResult = PendingFuture.done(null);

    private CompletedFuture() {
    }
}
