/*
 * A callback that completes a TaskCompletionSource when an operation finishes. An exception fails
 * the source; otherwise the source receives the stored result. When srcSuccessful is set, it first
 * starts a thread that runs a RunnableTask with the work queue and a latch. It then blocks for up
 * to two seconds on that latch before completing.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionListener implements CompletionCallback {
    public final WorkQueue executor;
    public final TaskCompletionSource resultSource;
    public final TaskResult result;
    public final boolean srcSuccessful;

    public TaskCompletionListener(WorkQueue workQueue, TaskCompletionSource taskCompletionSource, boolean srcSuccessful, TaskResult taskResult) {
        this.executor = workQueue;
        this.resultSource = taskCompletionSource;
        this.srcSuccessful = srcSuccessful;
        this.result = taskResult;
    }

    @Override
    public final void onComplete(Exception exc) {
        if (exc != null) {
            // trySetException leaves an already completed source unchanged instead of throwing.
            this.resultSource.trySetException(exc);
            return;
        }
        if (this.srcSuccessful) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new RunnableTask(6, this.executor, countDownLatch)).start();
            ExecutorService executorService = TaskExecutors.DEFAULT;
            // Wait up to two seconds for the latch, ignoring interrupts until the wait is over.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        // The remaining time is recomputed from the fixed deadline. For example,
                        // an interrupt after 0.5 s resumes the wait with about 1.5 s left.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            // Restores the interrupt flag once waiting ends, so code further up the call stack
            // still sees it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Reached both when the latch counted down and when the wait timed out, so completion
        // never depends on the background task finishing.
        this.resultSource.trySetResult(this.result);
    }
}
