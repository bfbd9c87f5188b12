/*
 * Holds the suspended state of the owner's load so the load can resume. invokeSuspend stores the
 * result, sets the high bit of label, and calls load again with this continuation.
 */
package unnamed;

import java.util.List;

public final class SuspendStateMachine extends Continuation3 {
    public final MetricsLoader owner;
    public int label;
    public LayoutMetrics metrics;
    public Object result;
    public List states;
    public int step;
    public int count;

    public SuspendStateMachine(MetricsLoader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
