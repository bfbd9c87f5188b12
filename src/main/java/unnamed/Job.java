package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends ContextElement {
    ChildHandle attachChild(ChildJob child);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    JobSequence getChildren();

    FutureHandle invokeOnCompletion(Expression expr);

    FutureHandle invokeOnCompletion(boolean notifyOnCancel, boolean invokeNow, Expression expr);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation2 continuation);

    boolean start();
}
