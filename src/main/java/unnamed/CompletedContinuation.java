/*
 * Immutable value record for a finished continuation. It holds the result, an optional cancel
 * handler and cancellation callback, an idempotent resume token and the cause if it was cancelled.
 * The second constructor and copy take a bit mask that selects which arguments apply. equals,
 * hashCode and toString cover all five fields in the same order.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;
    
    public CompletedContinuation(Object obj, CancelHandler handler, CancellationCallback callback, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = callback;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
    
    /**
     * Bit 2 nulls the handler, bit 4 nulls the callback and bit 16 nulls the cause, and
     * idempotentResume is always null here. For example, i = 6 keeps only result and th.
     */
    public CompletedContinuation(Object obj, CancelHandler handler, CancellationCallback callback, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : callback, null, (i & 16) != 0 ? null : th);
    }
    
    /**
     * Takes result, callback and idempotentResume from the source. Bit 2 keeps the source's
     * cancelHandler instead of the given handler, and bit 16 keeps its cancelCause instead of th.
     * With i = 2, for example, only the cause is replaced by th.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHandler handler, Throwable th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            handler = completedContinuation.cancelHandler;
        }
        CancellationCallback callback = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, handler, callback, obj2, th);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        if (!EchoChecker.areEqual(this.result, completedContinuation.result)) {
            return false;
        }
        if (!EchoChecker.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!EchoChecker.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!EchoChecker.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        if (!EchoChecker.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        Object result = this.result;
        // Uses a 31-based running combination in which a null field counts as 0, so records that
        // are equal field by field hash alike.
        int h = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int h1 = (h + (handler == null ? 0 : handler.hashCode())) * 31;
        CancellationCallback callback = this.onCancellation;
        int h2 = (h1 + (callback == null ? 0 : callback.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int h3 = (h2 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return h3 + (cause != null ? cause.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
