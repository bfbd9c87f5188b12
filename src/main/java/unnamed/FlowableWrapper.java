/*
 * Adapts a TaskSource to the flowable type. Each subscription wraps the emitter in a
 * DisposableHolder, attaches it to the emitter and lets the source drive it. If subscribe throws
 * while the holder is not yet disposed, the holder is switched to DISPOSED once, the downstream
 * error handler gets the error, and the earlier disposable is disposed; otherwise the error goes
 * to RxPlugins.onError.
 */
package unnamed;

public final class FlowableWrapper extends AbstractFlowable {

    public final TaskSource source;

    public FlowableWrapper(
            TaskSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Emitter emitter) {
        DisposableHolder parent = new DisposableHolder(emitter);
        // Attached before source.subscribe runs, so the holder is in place even if subscribe
        // throws.
        DisposableState.set(emitter, parent);

        try {
            source.subscribe(parent);
            return;
        } catch (Throwable e) {
            StringUtils.throwIfFatal(e);
            Object current = parent.get();
            DisposableState disposed = DisposableState.DISPOSED;
            if (current != disposed) {
                // getAndSet lets only one path switch to DISPOSED: if another path got there
                // between get and here, previous is already DISPOSED and the error goes to
                // RxPlugins instead.
                Disposable previous = (Disposable) parent.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        Emitter downstream = parent.downstream;
                        // The downstream is marked disposed before its error handler runs.
                        downstream.lazySet(disposed);
                        try {
                            downstream.errorHandler.accept(e);
                        } catch (Throwable t) {
                            StringUtils.throwIfFatal(t);
                            // A failure inside the error handler is reported together with the
                            // original error as one CombinedException.
                            RxPlugins.onError(new CombinedException(e, t));
                        }
                    } finally {
                        // Runs in finally, so the previous disposable is disposed even if
                        // reporting the error throws.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                    return;
                }
            }
            RxPlugins.onError(e);
            return;
        }
    }
}
