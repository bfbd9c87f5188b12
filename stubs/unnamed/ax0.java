package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for a crash-reporting library internal (obfuscated name kept from the first commit): the crash reporter's background worker; e runs a job and completes its task with the job's task). */
public final class ax0 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Task e(Callable job) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                Task inner = (Task) job.call();
                inner.addOnCompleteListener(Runnable::run, t -> {
                    if (t.isSuccessful()) source.trySetResult(t.getResult());
                    else source.trySetException(t.getException());
                });
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
