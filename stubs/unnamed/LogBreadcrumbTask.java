package unnamed;

/** Stand-in for a crash-reporting library internal (renamed in the first commit): records one breadcrumb in the core. */
public final class LogBreadcrumbTask implements Runnable {
    public final CrashReporterCore core;
    public final long elapsedMillis;
    public final String message;

    public LogBreadcrumbTask(CrashReporterCore core, long elapsedMillis, String message) {
        this.core = core;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (core.breadcrumbs) {
            core.breadcrumbs.add(elapsedMillis + " " + message);
        }
    }
}
