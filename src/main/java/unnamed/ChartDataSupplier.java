package unnamed;

import com.daltafen.livedata.chart.ChartActivity;

public final class ChartDataSupplier extends kx2 implements a62 {
   public final int kind;
   public final ChartActivity activity;

   public ChartDataSupplier(ChartActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      fj0 host = this.activity;
      switch (kind) {
         case 0:
            return host.m();
         default:
            return host.k();
      }
   }
}
