package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in for a connection waiter (library internal, renamed in the first commit): completed when the connection starts. */
public class PendingResultHolder {
    public final CompletableDeferred<Object> pendingResult = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
}
