/*
 * Continuation for a StateMachine: invokeSuspend saves the result, sets label's top bit without
 * touching its lower bits, and re-enters StateMachine.resume with this object.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public StateMachine first;
    public SyncLock second;
    public final StateMachine owner;

    public SuspendLambdaContinuation(StateMachine owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resume(owner, this);
    }
}
