package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/** Stand-in for a crash-reporting library internal (obfuscated name kept from the first commit): records one uncaught exception). */
public final class kv0 implements Callable<Task> {
    public final mv0 controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final qz2 settings;

    public kv0(mv0 controller, long timestamp, Throwable error, Thread thread, qz2 settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task call() {
        // Logs only and ignores controller and settings, where the crash library instead writes
        // and persists a crash report.
        Log.e("FirebaseCrashlytics", "Fatal exception at " + timestamp + " on thread " + thread.getName(), error);
        return Tasks.forResult(null);
    }
}
