package unnamed;

/**
 * Continuation for the suspending {@link DelayedResultOwner#process} call.
 */
public final class DelayedResultContinuation extends Continuation3 {
    public final DelayedResultOwner owner;
    public Object result;
    public long firstArg;
    public long secondArg;
    public int label;

    public DelayedResultContinuation(DelayedResultOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return owner.process(0, 0, this);
    }
}
