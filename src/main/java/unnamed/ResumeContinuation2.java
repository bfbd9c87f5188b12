/*
 * Continuation used to resume ResumableOperation.execute. invokeSuspend stores the result, sets
 * the sign bit of label, and calls execute again, passing this continuation so execute can pick up
 * the saved label and result.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation3 {
   public Object result;
   public int label;
   public final ResumableOperation owner;

   public ResumeContinuation2(ResumableOperation owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
