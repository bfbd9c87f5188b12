/*
 * Runs a wrapped task and reports how it ended to the CompletableResult behind the handler's
 * delegate; caseIndex decides whether a failure is also rethrown and whether a success completes
 * that result.
 */
package unnamed;

public final class GuardedRunnable2 implements Runnable {
   // 0 reports and rethrows, 1 reports only, any other value completes the result
   public final int caseIndex;
   public final Runnable runnable;
   public final TaggedHandler handler;

   public GuardedRunnable2(Runnable var1, TaggedHandler var2, int var3) {
      this.caseIndex = var3;
      this.runnable = var1;
      this.handler = var2;
   }

   @Override
   public void run() {
      int var1 = this.caseIndex;
      TaggedHandler var2 = this.handler;
      Runnable var3 = this.runnable;
      switch(var1) {
         case 0:
            try {
               var3.run();
               return;
            } catch (Exception var4) {
               ((CompletableResult)var2.delegate).setException(var4);
               // The exception is recorded first, so both the result and whoever runs this task
               // see the failure.
               throw var4;
            }
         case 1:
            try {
               var3.run();
            } catch (Exception var8) {
               ((CompletableResult)var2.delegate).setException(var8);
            }

            return;
         default:
            SettableResult var10 = (CompletableResult)var2.delegate;

            try {
               var3.run();
               // Success completes the result with null. Cases 0 and 1 leave the result untouched
               // when the task succeeds.
               var10.set(null);
            } catch (Exception var12) {
               var10.setException(var12);
            }

            return;
      }
   }
}
