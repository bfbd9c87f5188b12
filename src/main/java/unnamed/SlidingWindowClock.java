/*
 * Makes a timed animation repeat without end. Timestamps are shifted by offset and folded into one
 * period, whose length is the delegate's duration plus delay, and the reported length is
 * unbounded. After the first period the end value passed to the delegate becomes the value it
 * reached at that period's end.
 */
package unnamed;

public final class SlidingWindowClock implements VectorAnimation {
    public long period;
    public long offset;
    public final Object delegate;

    @Override
    public boolean isInactive() {
        return true;
    }

    @Override
    public VectorValue intersectStart(long timestamp, VectorValue previous, VectorValue item, VectorValue end) {
        return ((TimedVectorAnimation) this.delegate).intersectStart(wrapOffset(timestamp), previous, item, computeTail(timestamp, previous, end, item));
    }

    @Override
    public VectorValue intersectEnd(long timestamp, VectorValue previous, VectorValue item, VectorValue end) {
        return ((TimedVectorAnimation) this.delegate).intersectEnd(wrapOffset(timestamp), previous, item, computeTail(timestamp, previous, end, item));
    }

    @Override
    public long computeLength(VectorValue previous, VectorValue item, VectorValue end) {
        return Long.MAX_VALUE;
    }

    public SlidingWindowClock(TimedVectorAnimation source) {
        this.delegate = source;
        int integerPart = source.getDuration();
        // Duration plus delay is scaled by 1,000,000, so 300 and 100 give a period of 400,000,000.
        this.period = ((long) (integerPart + source.getDelay())) * 1000000L;
        this.offset = 0L;
    }

    // Shifted time folded into a single period
    public long wrapOffset(long timestamp) {
        long offsetTimestamp = this.offset + timestamp;
        // Zero or negative shifted times clamp to 0. With a period of 400,000,000 and offset 0, a
        // timestamp of 900,000,000 folds to 100,000,000.
        return offsetTimestamp <= 0 ? 0L : offsetTimestamp - ((offsetTimestamp / this.period) * this.period);
    }

    // Once past the first period, takes the value reached at its end
    public VectorValue computeTail(long timestamp, VectorValue previous, VectorValue item, VectorValue end) {
        if (timestamp + this.offset > this.period) {
            // The swapped parameters go back into the caller's order here, so the delegate sees
            // previous, item, end.
            return ((TimedVectorAnimation) this.delegate).intersectStart(this.period - this.offset, previous, end, item);
        }
        return item;
    }

    public SlidingWindowClock() {
        this.period = 0L;
        this.offset = -1L;
        this.delegate = new FallbackAnimation(21);
    }
}
