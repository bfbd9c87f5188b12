/*
 * Function0 that returns one of two values from a ChartActivity, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import com.daltafen.livedata.chart.ChartActivity;

import kotlin.jvm.functions.Function0;

public final class ChartDataSupplier implements Function0 {
   public final int kind;
   public final ChartActivity activity;

   public ChartDataSupplier(ChartActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ChartActivity host = this.activity;
      switch (kind) {
         case 0:
            return host.getViewModelStore();
         default:
            // Any kind other than 0 lands here. A missing intent gives null instead of throwing.
            return host.getIntent() != null ? host.getIntent().getExtras() : null;
      }
   }
}
