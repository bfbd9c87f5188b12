package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for a library internal renamed in the first commit (a serial work queue that runs delayed jobs). */
public final class WorkQueue {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public void scheduleAfterDelay(TimerKind kind, long delayMillis, Runnable job) {
        executor.schedule(job, delayMillis, TimeUnit.MILLISECONDS);
    }
}
