/*
 * Holds the saved locals of a suspending aa4.b call and resumes it by re-entering aa4.b with this
 * frame.
 */
package unnamed;

public final class SuspendingContinuation extends et0 {
   public long timeoutMs;
   public a62 block;
   public yl4 iterator;
   public Object result;
   public int label;
   public final aa4 owner;

   public SuspendingContinuation(aa4 owner, et0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resuming.
      this.label |= Integer.MIN_VALUE;
      return this.owner.b(0L, null, this);
   }
}
