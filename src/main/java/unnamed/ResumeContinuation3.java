/*
 * Continuation frame for Coroutine.execute: it keeps the state of a suspended run and, when
 * resumed, stores the result and calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation3 {
    public String tag;
    public CoroutineState state;
    public Object result;
    public int label;
    public final Coroutine coroutine;

    public ResumeContinuation3(Coroutine coroutine, Continuation2 continuation2) {
        super(continuation2);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks label as resumed; the lower bits keep the suspension point.
        label |= Integer.MIN_VALUE;
        return Coroutine.execute(coroutine, null, null, this);
    }
}
