package unnamed;

/** Stand-in for a crash report event's log part (crash-reporting library internal, renamed in the first commit). */
public final class EventLog {
}
