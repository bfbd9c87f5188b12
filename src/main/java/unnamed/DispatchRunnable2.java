/*
 * Defers one dispatcher call pair to a Runnable: run prepares the stored record and then
 * dispatches it with the stored long and flag. Both switch branches run the same steps, so caseId
 * does not change the outcome.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
   public final int caseId;
   public final boolean adMetadata;
   public final DispatchItem record;
   public final long mAdManageableAdLoader;
   public final EventDispatcher sys;

   public DispatchRunnable2(final EventDispatcher sys, final DispatchItem record, final long mAdManageableAdLoader, final boolean adMetadata, final int caseId) {
      this.caseId = caseId;
      this.record = record;
      this.mAdManageableAdLoader = mAdManageableAdLoader;
      this.adMetadata = adMetadata;
      this.sys = sys;
   }

   @Override
   public final void run() {
      int caseId = this.caseId;
      final long mAdManageableAdLoader = this.mAdManageableAdLoader;
      final boolean adMetadata = this.adMetadata;
      final DispatchItem record = this.record;
      final EventDispatcher sys = this.sys;
      EventDispatcher dispatcher;
      switch (caseId) {
         default:
            dispatcher = sys;
            // prepare runs before dispatch on the same record, and the dispatcher receives the
            // calls in that order.
            dispatcher.prepare(record);
            dispatcher.dispatch(record, mAdManageableAdLoader, adMetadata);
            break;
         case 0:
            dispatcher = sys;
            dispatcher.prepare(record);
            dispatcher.dispatch(record, mAdManageableAdLoader, adMetadata);
            break;
      }
   }
}
