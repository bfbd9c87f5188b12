package unnamed;

/** Stand-in for the crash report event base (crash-reporting library internal, renamed in the first commit). */
public abstract class EventBase {
}
