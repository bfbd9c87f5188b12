package unnamed;

/** Stand-in for a crash-reporting library internal (renamed in the first commit): receives analytics events for breadcrumbs. */
public interface EventLogger {
    void recordEvent(String name, android.os.Bundle parameters);
}
