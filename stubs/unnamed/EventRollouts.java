package unnamed;

/** Stand-in for a crash report event's rollouts part (crash-reporting library internal, renamed in the first commit). */
public final class EventRollouts {
}
