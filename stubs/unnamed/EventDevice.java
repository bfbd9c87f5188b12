package unnamed;

/** Stand-in for a crash report event's device part (crash-reporting library internal, renamed in the first commit). */
public final class EventDevice {
}
