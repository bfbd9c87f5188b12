/*
 * Continuation state for FaultsViewModel.buildConfirmedItems. The fields keep that method's locals
 * and its resume point across suspensions, and invokeSuspend re-enters the method with this
 * object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class JrContinuation extends Continuation3 {
    public Object currentElement;
    public Object currentValue;
    public Collection accumulator;
    public Object result;
    public int label;
    public List items;
    public LinkedList queue;
    public List inputs;
    public List outputs;
    public Collection destination;
    public Object element;
    public Iterator iterator;
    public UnitLabel unitLabel;
    public FaultDetail detail;
    /**
     * View model whose method is resumed; fixed at construction.
     */
    public final FaultsViewModel viewModel;

    public JrContinuation(FaultsViewModel faultsViewModel, Continuation3 completion) {
        super(completion);
        this.viewModel = faultsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the suspended call resumed with, so the re-entered method can read it.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildConfirmedItems(null, null, this);
    }
}
