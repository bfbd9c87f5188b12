/*
 * Continuation for a suspending routine in AdapterCommands. invokeSuspend stores the result, sets
 * the sign bit of label, and re-enters AdapterCommands.handleResult with this continuation.
 */
package unnamed;

public final class ResultContinuation extends SuspendContinuation {
   public ContinuationState savedState;
   public Object result;
   public int label;
   public final AdapterCommands owner;

   public ResultContinuation(AdapterCommands owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AdapterCommands.handleResult(this.owner, this);
   }
}
