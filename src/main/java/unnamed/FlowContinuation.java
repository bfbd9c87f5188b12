/*
 * Holds the saved state of a suspended FaultsViewModel2.collectPendingFaults call: label records
 * where to resume, and the other public fields keep its locals between suspensions. When resumed,
 * invokeSuspend stores the result and calls collectPendingFaults again with this object as the
 * continuation and null for both other arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class FlowContinuation extends Continuation3 {
   public Object result;
   public int label;
   public List list;
   public LinkedList queue;
   public List otherList;
   public List resultList;
   public Collection collection;
   public Object element;
   public Iterator iterator;
   public PendingFault fault;
   public FaultStore store;
   public Object firstValue;
   public Object secondValue;
   public Collection targetCollection;
   public final FaultsViewModel2 viewModel;

   public FlowContinuation(FaultsViewModel2 viewModel, Continuation3 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.collectPendingFaults(null, null, this);
   }
}
