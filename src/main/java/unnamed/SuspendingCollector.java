/*
 * Resumes the owner's collect: invokeSuspend saves the result, sets the high bit of label, and
 * calls collect again with a null collector and this continuation.
 */
package unnamed;

public final class SuspendingCollector extends Continuation3 {
    public final CollectingFlow owner;
    public Object pending;
    public Object result;
    public int label;

    public SuspendingCollector(CollectingFlow owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
