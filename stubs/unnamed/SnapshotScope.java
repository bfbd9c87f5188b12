package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): the current thread's state snapshot (none here). */
public final class SnapshotScope {
    private static final ThreadLocal<SnapshotHandle> CURRENT = new ThreadLocal<>();

    private SnapshotScope() {
    }

    public static SnapshotHandle current() {
        return CURRENT.get();
    }

    /** Enters snapshot with reads not observed; returns the snapshot that was current. */
    public static SnapshotHandle enterNonObservable(SnapshotHandle snapshot) {
        SnapshotHandle previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    public static void restoreNonObservable(SnapshotHandle snapshot, SnapshotHandle previous, ReadObserver observer) {
        CURRENT.set(previous);
    }
}
