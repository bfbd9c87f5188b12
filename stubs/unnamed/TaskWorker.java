package unnamed;

/** Stand-in for a crash-reporting library internal (renamed in the first commit): runs the core's tasks one after another. */
public final class TaskWorker {
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
