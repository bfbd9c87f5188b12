package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a library internal renamed in the first commit (the crash reporter's controller state). */
public final class CrashReportController {
    public static final CrashFileFilter CRASH_FILE_FILTER = new CrashFileFilter();

    public static final class Coordinator {
        public Object persistence;
    }

    public static final class Worker {
        public Object executor = new WorkerExecutor();
    }

    public RemoteStore fileStore;
    public Coordinator coordinator = new Coordinator();
    public CollectionConsent collectionConsent = new CollectionConsent();
    public Worker worker = new Worker();
    public final TaskCompletionSource reportsHandled = new TaskCompletionSource();
}
