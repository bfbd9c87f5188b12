/*
 * Behaves as a future function whose work depends on kind, and the three object slots are read
 * differently per kind. Kind 0 compares the completed values of a current and a next tracked
 * future. When they are equal it returns the input at once; otherwise it chains an asynchronous
 * step onto the next future. Any other kind maps a chain's source with thenApply on a given
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ConditionalFutureFunction implements FutureFunction {
    /**
     * For kind 0 the slots hold the coordinator, the current future and the next future; for any
     * other kind they hold the chain, the mapper and the executor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConditionalFutureFunction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                UpdateCoordinator coordinator = (UpdateCoordinator) this.first;
                TrackedFuture current = (TrackedFuture) this.second;
                TrackedFuture next = (TrackedFuture) this.third;
                ListenableFuture future;
                // Equal completed values mean nothing needs redoing, so the input is wrapped as an
                // already-finished future.
                if (FutureUtils.getDone(current).equals(FutureUtils.getDone(next))) {
                    future = FutureUtils.immediate(obj);
                } else {
                    IndexedFunction function = new IndexedFunction(2, coordinator, next);
                    int level = TraceConfig.LEVEL;
                    TraceContext trace = Tracing.current();
                    // The chained step carries the trace context current at this call and runs on
                    // the coordinator's executor, which must be a WorkExecutor or the cast fails.
                    future = FutureUtils.transformAsync(next, new IndexedFunction(4, trace, function), (WorkExecutor) coordinator.executor);
                    synchronized (coordinator.lock) {
                    }
                }
                return future;
            default:
                FutureChain chain = (FutureChain) this.first;
                IndexedFunction mapper = (IndexedFunction) this.second;
                Executor executor = (Executor) this.third;
                return chain.source.thenApply(mapper, executor);
        }
    }
}
