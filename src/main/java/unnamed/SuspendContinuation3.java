/*
 * On resume, it stores the incoming result and calls its owner's execute again, passing itself so
 * execute can read result and label.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendSource owner;

    public SuspendContinuation3(SuspendSource adapter, ContinuationBase continuation) {
        super(continuation);
        this.owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the highest bit of label and keeps the lower bits, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, this);
        return outcome;
    }
}
