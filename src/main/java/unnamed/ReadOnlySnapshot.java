/*
 * Construction calls onNestedActivated on the source snapshot, and the first dispose calls
 * onNestedDeactivated, so the two calls stay paired. Writes, and attempts to nest under this
 * object through the activation hooks, end in exceptions. Further read-only snapshots are made as
 * siblings that share the same previous snapshot.
 */
package unnamed;

/**
 * Snapshot that rejects writes. It is taken from another snapshot, which it releases when disposed.
 */
public final class ReadOnlySnapshot extends SnapshotBase {

    public final Expression readObserver;

    // the snapshot this one was taken from
    public final SnapshotBase previousSnapshot;

    public ReadOnlySnapshot(
            long snapshotId,
            InputBundle invalid,
            Expression readObserver,
            SnapshotBase previous
    ) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.previousSnapshot = previous;
        // Registers this snapshot with its source; dispose undoes this once.
        previous.onNestedActivated();
    }

    @Override
    public final void dispose() {
        SnapshotBase prevSnapshot = previousSnapshot;
        // The disposed flag turns repeated dispose calls into no-ops, so the source is deactivated
        // and pins are released only once.
        if (!disposed) {
            if (id != prevSnapshot.getId()) closeAndRelease();
            prevSnapshot.onNestedDeactivated();
            disposed = true;
            synchronized (Snapshots.LOCK) {
                releasePinned();
            }
        }
    }

    @Override
    public final Expression getReadObserver() {
        return readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Expression getParentSnapshot() {
        return null;
    }

    @Override
    public final void onNestedActivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void writeGuard(StateObject r) {
        GlobalSnapshotState state = Snapshots.globalState;
        // Every write through this snapshot is refused, whatever state object is given.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Expression readObserver) {
        // Builds a sibling rather than a child. It reuses this id and invalid set, takes the same
        // previous snapshot (on which the constructor calls onNestedActivated again) and reads
        // through Snapshots.mergeObservers of the given observer and this one.
        return new ReadOnlySnapshot(id, invalid, Snapshots.mergeObservers(readObserver, this.readObserver, true), previousSnapshot);
    }
}
