package unnamed;

/** Stand-in for a library internal renamed in the first commit (a future that runs its task when run). */
public final class ListenableTask extends PendingFuture implements Runnable {
    public Runnable task;

    @Override
    public void run() {
        Runnable current = task;
        if (current != null) {
            current.run();
        }
    }
}
