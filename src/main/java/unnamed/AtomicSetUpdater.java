/*
 * Implements the helper's two atomic operations through field updaters supplied by the caller:
 * storing a set into a state's reference field only while that field is still null, and
 * decrementing a state's integer counter. Both act directly on fields of the AggregateState passed
 * in, without taking a lock.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicSetUpdater extends AtomicStateHelper {
    public final AtomicReferenceFieldUpdater referenceUpdater;
    public final AtomicIntegerFieldUpdater counterUpdater;

    public AtomicSetUpdater(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
                            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.referenceUpdater = atomicReferenceFieldUpdater;
        this.counterUpdater = atomicIntegerFieldUpdater;
    }

    @Override
    public final void publishSet(AggregateState state, Set set) {
        Set existing;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.referenceUpdater;
            // The swap succeeds only while the field is null. If another thread has already stored
            // a set, the loop ends and that first set is kept. A retry happens only if the field
            // reads null again after a failed swap.
            if (atomicReferenceFieldUpdater.compareAndSet(state, null, set)) {
                return;
            } else {
                existing = (Set) atomicReferenceFieldUpdater.get(state);
            }
        } while (existing == null);
    }

    @Override
    public final int decrementCount(AggregateState state) {
        return this.counterUpdater.decrementAndGet(state);
    }
}
