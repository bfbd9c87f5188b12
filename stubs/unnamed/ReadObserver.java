package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): observes state reads in a snapshot. */
public interface ReadObserver {
}
