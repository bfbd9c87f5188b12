/*
 * Holds the resumption state for AdapterCommands.queryStatusFive. invokeSuspend stores the
 * incoming result, sets the sign bit of label, and re-enters that method with this continuation.
 */
package unnamed;

public final class FetchContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final AdapterCommands commands;
    public CommandSession L$0;

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        this.label |= Integer.MIN_VALUE;
        return AdapterCommands.queryStatusFive(this.commands, this);
    }

    public FetchContinuation(AdapterCommands commands, Continuation3 completion) {
        super(completion);
        this.commands = commands;
    }
}
