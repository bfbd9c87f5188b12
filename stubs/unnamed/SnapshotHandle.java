package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): a state snapshot. */
public interface SnapshotHandle {
    ReadObserver readObserver();
}
