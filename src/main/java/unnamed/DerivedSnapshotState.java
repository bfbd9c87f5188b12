/*
 * Holds a lazily computed value inside the snapshot system. Each read takes the record visible in
 * the current snapshot, reuses it if it is still valid, and otherwise reruns the calculation while
 * recording every state it reads. Records carry the result, a table of dependencies with their
 * nesting levels, and a hash used for the validity check. A mutation policy can keep the old
 * record when the new result is equivalent. DerivedObservers listeners are started before and
 * finished after each evaluation, and a thread-local nesting level tracks how deeply derived reads
 * are nested.
 */
package unnamed;

public final class DerivedSnapshotState extends SnapshotStateObject implements DerivedValueState {
    /**
     * Head of this object's record chain. The snapshot machinery replaces it through
     * setFirstStateRecord.
     */
    public DerivedRecord state;
    public final ValueCalculation scope;
    public final MutationPolicy policy;

    public DerivedSnapshotState(ValueCalculation scope, MutationPolicy policy) {
        this.scope = scope;
        this.policy = policy;
        // The first record is stamped with the id of the snapshot that is current at construction.
        this.state = new DerivedRecord(Snapshots.currentSnapshot().snapshotId());
    }

    @Override
    public final SnapshotRecord firstStateRecord() {
        return this.state;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord record) {
        this.state = (DerivedRecord) record;
    }

    @Override
    public final Object getValue() {
        // The reader is told about this derived state itself before any computation, so it depends
        // on the derived value rather than only on its inputs.
        ObserverCallback readObserver = Snapshots.currentSnapshot().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        SnapshotFrame snapshot = Snapshots.currentSnapshot();
        DerivedRecord stateRecord = (DerivedRecord) Snapshots.readable(this.state, snapshot);
        // Passing true replays the stored dependency reads to the current read observer when the
        // record is reused.
        return computeValue(stateRecord, snapshot, true, this.scope).result;
    }

    /**
     * Returns the given record when it is valid; otherwise it recomputes and returns either the
     * same record with refreshed dependencies or a newly created head record.
     */
    public final DerivedRecord computeValue(DerivedRecord record, SnapshotFrame snapshot, boolean notifyObservers, ValueCalculation calculation) {
        DerivedRecord current = record;
        if (record.isValid(this, snapshot)) {
            // currentValue passes false here, so the replay and the listener callbacks happen only
            // for getValue reads.
            if (notifyObservers) {
                ObserverVector observers = DerivedObservers.current();
                Object[] content = observers.content;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((DerivedStateListener) content[i]).start();
                }
                try {
                    ObjectIntTable dependencies = record.dependencies;
                    ThreadLocalValue nestingLocal = DerivedStateLocals.nestingLevel;
                    IntHolder nesting = (IntHolder) nestingLocal.get();
                    if (nesting == null) {
                        nesting = new IntHolder();
                        nestingLocal.store(nesting);
                    }
                    int baseLevel = nesting.value;
                    Object[] keys = dependencies.keys;
                    int[] levels = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // The metadata array holds 8 one-byte control slots per long; groups 0 through
                    // length-2 are scanned, so an array with fewer than two longs scans nothing.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // a group holding at least one full slot
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before lastGroup and 7 for
                                // lastGroup itself; for example, group 0 with lastGroup 2 gives
                                // ~(-2) = 1, and 1 >>> 31 = 0, so count is 8.
                                int count = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A control byte below 128 (high bit clear) marks an occupied
                                    // slot.
                                    if ((255 & slots) < 128) {
                                        // The slot index is group*8+slot; for example, group 1,
                                        // slot 3 gives index 11 into keys and levels.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int level = levels[index];
                                        TrackedState dependency = (TrackedState) key;
                                        // Each dependency is re-reported at the depth at which it
                                        // was first read, relative to the caller's current level.
                                        nesting.value = baseLevel + level;
                                        ObserverCallback readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low 8 bits.
                                    slots >>= 8;
                                }
                                // A short count occurs only on the last group, so the scan ends
                                // there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Restores the caller's nesting level after the replay.
                    nesting.value = baseLevel;
                } finally {
                    // The listeners get done() even when the replay throws, which pairs every
                    // start() call.
                    Object[] finishedContent = observers.content;
                    int finishedSize = observers.size;
                    for (int i = 0; i < finishedSize; i++) {
                        ((DerivedStateListener) finishedContent[i]).done();
                    }
                }
            }
            return record;
        }
        // Invalid record: the calculation is rerun with a fresh dependency table.
        ObjectIntTable newDependencies = new ObjectIntTable();
        ThreadLocalValue nestingLocal = DerivedStateLocals.nestingLevel;
        IntHolder nesting = (IntHolder) nestingLocal.get();
        if (nesting == null) {
            nesting = new IntHolder();
            nestingLocal.store(nesting);
        }
        int baseLevel = nesting.value;
        ObserverVector observers = DerivedObservers.current();
        Object[] content = observers.content;
        int size = observers.size;
        for (int i = 0; i < size; i++) {
            ((DerivedStateListener) content[i]).start();
        }
        int nestedLevel = baseLevel + 1;
        Object newValue;
        try {
            nesting.value = nestedLevel;
            // The ReadRecorder adds each state read during the calculation to newDependencies,
            // together with its level relative to baseLevel.
            newValue = SnapshotObserving.observeReads(new ReadRecorder(baseLevel, 0, this, nesting, newDependencies), calculation);
            nesting.value = baseLevel;
        } finally {
            Object[] finishedContent = observers.content;
            int finishedSize = observers.size;
            for (int i = 0; i < finishedSize; i++) {
                ((DerivedStateListener) finishedContent[i]).done();
            }
        }
        Object lock = Snapshots.lock;
        synchronized (lock) {
            SnapshotFrame frame = Snapshots.currentSnapshot();
            Object previous = record.result;
            MutationPolicy mutationPolicy;
            // When a previous result exists and the policy finds the new value equivalent, the old
            // record and its result are kept; only the dependencies and hash are refreshed, so
            // readers see no change.
            if (previous != DerivedRecord.UNSET && (mutationPolicy = this.policy) != null && mutationPolicy.areEquivalent(newValue, previous)) {
                record.dependencies = newDependencies;
                record.resultHash = record.computeHash(this, frame);
            } else {
                // Otherwise a new record is derived from the current head, copied from it, and
                // stamped with the current snapshot id before the new result is stored.
                DerivedRecord head = this.state;
                SnapshotRecord created;
                // Snapshots.lock is already held here; Java monitors are reentrant, so the nested
                // block does not deadlock.
                synchronized (lock) {
                    created = Snapshots.newRecord(head, this);
                    created.assign(head);
                    created.snapshotId = frame.snapshotId();
                }
                current = (DerivedRecord) created;
                current.dependencies = newDependencies;
                current.resultHash = current.computeHash(this, frame);
                current.result = newValue;
            }
        }
        IntHolder level = (IntHolder) DerivedStateLocals.nestingLevel.get();
        // Only the outermost evaluation (level 0) records the snapshot id and write count at which
        // the result is known to be valid; nested evaluations leave that to their caller.
        if (level != null && level.value == 0) {
            Snapshots.currentSnapshot().notifyObjectsInitialized();
            synchronized (lock) {
                SnapshotFrame frame = Snapshots.currentSnapshot();
                current.validSnapshotId = frame.snapshotId();
                current.validWriteCount = frame.writeCount();
            }
            return current;
        }
        return current;
    }

    /**
     * Same resolution as getValue but without read-observer notification or dependency replay.
     */
    public final DerivedRecord currentValue() {
        SnapshotFrame snapshot = Snapshots.currentSnapshot();
        DerivedRecord stateRecord = (DerivedRecord) Snapshots.readable(this.state, snapshot);
        return computeValue(stateRecord, snapshot, false, this.scope);
    }

    @Override
    public final String toString() {
        DerivedRecord head = (DerivedRecord) Snapshots.current(this.state);
        DerivedRecord record = (DerivedRecord) Snapshots.current(this.state);
        // Shows the stored result only if it is still valid, and never triggers a computation.
        return "DerivedState(value=" + (record.isValid(this, Snapshots.currentSnapshot()) ? String.valueOf(record.result) : "<Not calculated>") + ")@" + hashCode();
    }
}
