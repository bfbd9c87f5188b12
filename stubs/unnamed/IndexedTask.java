package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a library internal renamed in the first commit (starts a sequenced step unless it was cancelled first). */
public final class IndexedTask {
    public final int kind;
    public final SequencedExecutor invoker;
    public final AsyncStep step;

    public IndexedTask(int kind, SequencedExecutor invoker, AsyncStep step) {
        this.kind = kind;
        this.invoker = invoker;
        this.step = step;
    }

    public ListenableFuture call() throws Exception {
        if (!invoker.trySetStarted()) {
            PendingFuture cancelled = new PendingFuture();
            cancelled.cancel(false);
            return cancelled;
        }
        return step.call();
    }
}
