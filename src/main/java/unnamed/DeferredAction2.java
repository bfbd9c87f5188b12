/*
 * Runnable that applies one of two host actions chosen by actionId. Id 0 clears the host's
 * resetTime and hides its hint view, and any other id finishes the host activity.
 */
package unnamed;

public final class DeferredAction2 implements Runnable {
   public final int actionId;
   public final HostActivity host;

   public DeferredAction2(HostActivity hostActivity, int actionId) {
      this.actionId = actionId;
      this.host = hostActivity;
   }

   @Override
   public final void run() {
      int actionId = this.actionId;
      HostActivity hostActivity = this.host;
      switch (actionId) {
         case 0:
            hostActivity.resetTime = 0L;
            // 8 is View.GONE, so the hidden hint also gives up its layout space.
            hostActivity.hintView.setVisibility(8);
            return;
         default:
            hostActivity.finish();
            return;
      }
   }
}
