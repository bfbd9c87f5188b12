package unnamed;

/** Stand-in for a crash-reporting library internal (renamed in the first commit): turns analytics events into breadcrumbs of core. */
public final class BreadcrumbHandler {
    public final CrashReporterCore core;

    public BreadcrumbHandler(CrashReporterCore core) {
        this.core = core;
    }
}
