/*
 * Resumption frame for StringUtils.runWithTimeout. invokeSuspend saves the result, sets label's
 * sign bit, and re-enters with timeout 0, null and this frame.
 */
package unnamed;

public final class DelayContinuation extends Continuation2 {
    public TimeoutScope scope;
    public Object result;
    public int label;

    public DelayContinuation(CompletionContinuation completionContinuation) {
        super(completionContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StringUtils.runWithTimeout(0L, null, this);
    }
}
