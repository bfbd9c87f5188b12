package unnamed;

/** Stand-in for a library internal renamed in the first commit (runs a sequenced step and completes the task's future with the step's outcome). */
public final class AsyncRunner implements Runnable {
    public final ListenableTask sync;
    public final IndexedTask step;

    public AsyncRunner(ListenableTask sync, IndexedTask step) {
        this.sync = sync;
        this.step = step;
    }

    @Override
    public void run() {
        if (sync.isDone()) {
            return;
        }
        try {
            sync.setFuture(step.call());
        } catch (Throwable failure) {
            sync.setException(failure);
        }
    }
}
