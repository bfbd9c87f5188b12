/*
 * Stream tracer wrapper that forwards every callback to the wrapped delegate with its arguments
 * unchanged. Its only addition is in streamClosed, which first tallies the outcome into the
 * owner's primary call stats and then forwards. The owner and delegate are fixed at construction,
 * and toString describes the wrapper by its delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingDelegate extends StreamTracerBase {
    /**
     * Supplies the primary stats whose config and counters streamClosed reads.
     */
    public final ChainedAnimationSpec owner;
    public final StreamTracerBase delegate;

    public CountingDelegate(ChainedAnimationSpec owner, StreamTracerBase delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void streamStarted() {
        this.delegate.streamStarted();
    }

    @Override
    public final void headersSent() {
        this.delegate.headersSent();
    }

    @Override
    public final void messageSent(int seqNo) {
        this.delegate.messageSent(seqNo);
    }

    @Override
    public final void messageSizeReported(int seqNo, long size) {
        this.delegate.messageSizeReported(seqNo, size);
    }

    @Override
    public final void headersReceived(HeaderSet headers) {
        this.delegate.headersReceived(headers);
    }

    @Override
    public final void outboundWireSize(long bytes) {
        this.delegate.outboundWireSize(bytes);
    }

    @Override
    public final void inboundWireSize(long bytes) {
        this.delegate.inboundWireSize(bytes);
    }

    @Override
    public final void streamReady() {
        this.delegate.streamReady();
    }

    @Override
    public final void messageReceived(int seqNo) {
        this.delegate.messageReceived(seqNo);
    }

    @Override
    public final void messageRead(int seqNo, long wireSize, long uncompressedSize) {
        this.delegate.messageRead(seqNo, wireSize, uncompressedSize);
    }

    @Override
    public final void outboundUncompressedSize(long bytes) {
        this.delegate.outboundUncompressedSize(bytes);
    }

    @Override
    public final void inboundUncompressedSize(long l) {
        this.delegate.inboundUncompressedSize(l);
    }

    @Override
    public final void streamClosed(CallStatus status) {
        // Success and failure counts are two AtomicLong handles, so concurrent closes can
        // increment them without locking. A status where isOk is true bumps first, and any other
        // status bumps second.
        CallStats primary = this.owner.primary;
        boolean ok = status.isOk();
        TracingConfig config = primary.config;
        // only count outcomes when some listener is configured
        if (config.primaryListener != null || config.secondaryListener != null) {
            HandlePair counters = primary.counters;
            if (ok) {
                ((AtomicLong) counters.first).getAndIncrement();
            } else {
                ((AtomicLong) counters.second).getAndIncrement();
            }
        }
        // The delegate is forwarded to after counting, whether or not any listener is configured,
        // so it sees every close.
        this.delegate.streamClosed(status);
    }

    @Override
    public final void streamCreated(StreamAttributes attributes, HeaderSet headers) {
        this.delegate.streamCreated(attributes, headers);
    }

    @Override
    public final String toString() {
        // The description is built by Descriptions.describe with the delegate added under the
        // label delegate.
        SharedState vs = Descriptions.describe(this);
        vs.add(this.delegate, "delegate");
        return vs.toString();
    }
}
