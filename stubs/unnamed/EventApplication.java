package unnamed;

/** Stand-in for a crash report event's application part (crash-reporting library internal, renamed in the first commit). */
public final class EventApplication {
}
