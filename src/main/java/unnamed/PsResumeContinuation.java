package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Continuation frame for collectAllFaults, holding the locals that must survive a suspension.
 */
public final class PsResumeContinuation extends Continuation2 {
    public List firstList;
    public List secondList;
    public Collection collection;
    public Object result;
    public int label;
    public final FaultsViewModel2 owner;

    public PsResumeContinuation(FaultsViewModel2 faultsViewModel2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = faultsViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collectAllFaults it is resuming this frame rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return FaultsViewModel2.collectAllFaults(this.owner, null, null, this);
    }
}
