/*
 * Continuation wrapper that delivers a result once, racing with suspension through an atomic
 * decision field. resumeWith passes each result to dispatchResume. That method either claims the
 * undecided state or, when suspension came first, resumes the intercepted delegate with the
 * unwrapped result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends ScopedCoroutine {
    /**
     * The updater finds its field by this name string, so renaming the volatile int breaks class
     * initialization.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision$volatile");
    private volatile int _decision$volatile;

    // Decision 0: not decided yet, mark as resumed; 1: already suspended, so dispatch the result.
    @Override // unnamed.ScopedCoroutine
    public final void dispatchResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        while (true) {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            int decision = atomicIntegerFieldUpdater.get(this);
            if (decision == 0) {
                // A failed CAS means another thread changed the decision, so the loop reads it
                // again; 2 records that the result came first.
                if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                    return;
                }
            } else if (decision != 1) {
                CoroutineErrors.raise("Already resumed");
                return;
            } else {
                DispatchHelpers.resumeCancellable(Preconditions2.intercept(this.delegate), ResultStates.unwrap(obj));
                return;
            }
        }
    }

    @Override // unnamed.ScopedCoroutine
    public final void resumeWith(Object obj) {
        dispatchResume(obj);
    }

    public ResumeOnce(Continuation2 continuation2, CallerContinuation callerContinuation) {
        super(continuation2, callerContinuation);
    }
}
