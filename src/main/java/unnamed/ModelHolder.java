/*
 * Creates one state flow starting at Empty.INSTANCE and exposes it through two fields, so both
 * always refer to the same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ModelHolder {
   public final MutableStateFlow model;
   public final MutableStateFlow modelAlias;

   public ModelHolder() {
      MutableStateFlow value = StateFlowKt.MutableStateFlow(Empty.INSTANCE);
      this.model = value;
      this.modelAlias = value;
   }
}
