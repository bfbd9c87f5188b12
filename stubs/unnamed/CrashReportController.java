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

    public static final class Workers {
        public Object queue = new WorkQueue();
    }

    /** Sends the cached reports; without a reporting backend they stay where they are and are only counted. */
    public static final class ReportSender {
        public int sent;

        public void sendReports(Object settings, WorkQueue queue) {
            queue.scheduleAfterDelay(TimerKind.GARBAGE_COLLECTION, 0L, () -> sent++);
        }
    }

    /** Makes sure the report directories exist before reports are sent. */
    public static void prepare(CrashReportController controller) {
        if (controller.fileStore != null && controller.fileStore.baseDir instanceof java.io.File) {
            ((java.io.File) controller.fileStore.baseDir).mkdirs();
        }
    }

    public RemoteStore fileStore;
    public Coordinator coordinator = new Coordinator();
    public CollectionConsent collectionConsent = new CollectionConsent();
    public Worker worker = new Worker();
    public Workers workers = new Workers();
    public ReportSender reportSender = new ReportSender();
    public final TaskCompletionSource reportsHandled = new TaskCompletionSource();
}
