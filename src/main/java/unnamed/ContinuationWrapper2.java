/*
 * Holds AsyncSource.load's state across suspension. On resume, invokeSuspend stores the result,
 * sets the sign bit of label and re-enters load with this frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public AsyncSource source;
    public LoadState state;
    public Object result;
    public int label;
    public final AsyncSource owner;

    public ContinuationWrapper2(AsyncSource asyncSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = asyncSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
