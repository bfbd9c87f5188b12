/*
 * Saved state for a suspending FaultsViewModel.combineFaultItems call. It keeps the resume result
 * and the lists that survive suspension, then re-enters that method with itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SuspendContinuation2 extends Continuation3 {
   public final FaultsViewModel owner;
   public Object result;
   public int label;
   public Collection items;
   public List sortedItems;
   public List otherItems;

   public SuspendContinuation2(FaultsViewModel owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this entry as a resume rather than a fresh call, and
      // it leaves the lower state bits intact.
      this.label |= Integer.MIN_VALUE;
      return FaultsViewModel.combineFaultItems(this.owner, null, null, this);
   }
}
