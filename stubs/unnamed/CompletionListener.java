package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a library internal renamed in the first commit (after a sequenced step: the next step may start once the previous one finished; a cancelled, unstarted step is dropped). */
public final class CompletionListener implements Runnable {
    public final ListenableTask task;
    public final PendingFuture next;
    public final ListenableFuture previous;
    public final ListenableFuture output;
    public final SequencedExecutor invoker;
    public final int kind;

    public CompletionListener(ListenableTask task, PendingFuture next, ListenableFuture previous, ListenableFuture output, SequencedExecutor invoker, int kind) {
        this.task = task;
        this.next = next;
        this.previous = previous;
        this.output = output;
        this.invoker = invoker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (task.isDone()) {
            next.setFuture(previous);
        } else if (output.isCancelled() && invoker.trySetCancelled()) {
            task.cancel(false);
        }
    }
}
