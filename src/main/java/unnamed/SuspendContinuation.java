/*
 * Resumes FaultsViewModel.buildPendingItems. The L$ fields hold its local values across
 * suspensions, label records where to resume, and result keeps the value it was resumed with.
 * invokeSuspend stores the result, marks label, and re-enters buildPendingItems with this object
 * as its continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

// Holds the suspended state of FaultsViewModel.buildPendingItems between resumptions.
public final class SuspendContinuation extends Continuation3 {
    public Object L$9;
    public Object L$10;
    public Collection L$11;
    public Object result;
    public int label;
    public List L$0;
    public LinkedList L$1;
    public List L$2;
    public List L$3;
    public Collection L$4;
    public Object L$5;
    public Iterator L$6;
    public UnitLabel L$7;
    public RandomSource L$8;
    public final FaultsViewModel this$0;

    public SuspendContinuation(FaultsViewModel faultsViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = faultsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object pendingItems;
        this.result = $result;
        // The sign bit of label is set while its lower bits are kept, marking the next call as a
        // resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The other two arguments are null because the needed values are read back from this
        // object's fields.
        pendingItems = this.this$0.buildPendingItems(null, null, this);
        return pendingItems;
    }
}
