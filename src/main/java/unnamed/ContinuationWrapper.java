/*
 * Continuation subclass that forwards resumption to its SuspendOwner.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation3 {
    public ActionBase left;

    public ActionCallback right;

    public float progress;

    public Object result;

    public int flags;

    public final SuspendOwner owner;

    public ContinuationWrapper(SuspendOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Saves the result, sets the sign bit of flags, then calls owner.resume with two nulls and
     * this object, returning whatever that returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
