package unnamed;

/** Stand-in for a crash-reporting library internal (renamed in the first commit): the core with its start time and workers. */
public final class CrashReporterCore {
    public final long startTimeMillis = System.currentTimeMillis();
    public final Workers workers = new Workers();
    public final java.util.List<String> breadcrumbs = new java.util.ArrayList<>();

    public static final class Workers {
        public final Object commonWorker = new TaskWorker();
    }
}
