/*
 * Bridges an OutcomeReceiver callback to a coroutine continuation; the inherited AtomicBoolean
 * turns true on the first outcome.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
   public final CoroutineContinuation continuation;

   public ContinuationOutcomeReceiver(CoroutineContinuation continuation) {
      super(false);
      this.continuation = continuation;
   }

   public final void onError(Throwable error) {
      // compareAndSet lets only the first of onResult or onError resume the continuation, and any
      // later callback is ignored. Errors are wrapped in FailureResult2 before resuming.
      if (this.compareAndSet(false, true)) {
         FailureResult2 failure = new FailureResult2(error);
         this.continuation.resumeWith(failure);
      }

   }

   public final void onResult(Object result) {
      if (this.compareAndSet(false, true)) {
         this.continuation.resumeWith(result);
      }

   }

   @Override
   public final String toString() {
      return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
   }
}
