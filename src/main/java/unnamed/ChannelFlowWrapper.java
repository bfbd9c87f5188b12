/*
 * Wraps a mutable value flow together with a job handle. Collection and value reads go to the
 * wrapped flow unchanged, and a buffering request either returns this same wrapper or hands it to
 * FlowOps.fuse.
 */
package unnamed;

public final class ChannelFlowWrapper implements ValueFlow, BufferableFlow, FlowTrait {

    private final JobHandle job;

    public final ValueFlow delegate;


    public ChannelFlowWrapper(MutableValueFlow stateFlow, ActiveJob job) {
        this.delegate=stateFlow;
        this.job = job;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Resumption continuation) {
        return this.delegate.collect(collector, continuation);
    }

    // Capacities 0, 1 and -2 with DROP_OLDEST keep this flow unchanged.
    @Override
    public final BufferableFlow withBuffer(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        // For example, capacity 1 with DROP_OLDEST returns this wrapper, while capacity 5, or
        // capacity 1 with any other policy, goes through FlowOps.fuse with the given context.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == OverflowPolicy.DROP_OLDEST ?
                (BufferableFlow) this :
                (BufferableFlow) FlowOps.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
