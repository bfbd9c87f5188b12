/*
 * Slot for a BufferedFlow collector. tryAccept claims an idle slot by recording the flow's replay
 * index, lowering the flow's minimum collector index if needed. drainBatch resets the slot to -1
 * and hands the recorded index to the flow to update.
 */
package unnamed;

public final class TimestampRequest extends FlowSlot {
    public long pendingTimestamp;
    public CancellableTask pendingTask;

    @Override
    public final ResumeHandle[] drainBatch(SlotOwner owner) {
        BufferedFlow flow = (BufferedFlow) owner;
        long index = this.pendingTimestamp;
        this.pendingTimestamp = -1L;
        this.pendingTask = null;
        return flow.updateCollectorIndex(index);
    }

    @Override
    public final boolean tryAccept(SlotOwner owner) {
        BufferedFlow flow = (BufferedFlow) owner;
        long pending = this.pendingTimestamp;
        // A non-negative index means the slot is already in use, so it is never claimed twice.
        if (pending >= 0) {
            return false;
        }
        long index = flow.replayIndex;
        if (index < flow.minCollectorIndex) {
            flow.minCollectorIndex = index;
        }
        this.pendingTimestamp = index;
        return true;
    }
}
