/*
 * Coroutine job contract that also acts as a coroutine context element. Callers can start or
 * cancel the job, ask whether it is active or cancelled, and read its cancellation exception. They
 * can also list and attach children, register completion handlers and wait on the job through
 * join.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface Job extends CoroutineContext.Element {
    ChildHandle attachChild(ChildJob child);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    Sequence getChildren();

    DisposableHandle invokeOnCompletion(Function1 expr);

    DisposableHandle invokeOnCompletion(boolean notifyOnCancel, boolean invokeNow, Function1 expr);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation2 continuation);

    boolean start();
}
