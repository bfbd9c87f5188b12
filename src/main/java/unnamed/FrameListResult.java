package unnamed;

import java.util.LinkedList;

/**
 * A parsed reply: one frame per ECU with the data bytes after the echoed prefix.
 */
public final class FrameListResult extends ParseResult {
    public final LinkedList<ResponseFrame2> frames;

    public FrameListResult(LinkedList<ResponseFrame2> frames) {
        this.frames = frames;
    }

    @Override
    public final boolean isEmpty() {
        return this.frames.isEmpty();
    }

    @Override
    public final String toString() {
        return "FrameListResult(frames=" + this.frames + ")";
    }
}
