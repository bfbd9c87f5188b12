/*
 * Turns each ECU's readiness reply into a MonitorsRawData. buildReadinessList walks the frames of
 * a frame-list result, takes the ignition type from byte 1, and rates every MonitorType as
 * complete, incomplete or not supported from its support and completion bits. Frames shorter than
 * four bytes are skipped, and if every frame is skipped it throws FrameMismatchException. Any
 * other kind of result gives an empty list.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Decodes the readiness monitors of a 01 01 / 01 41 reply (data bytes A, B, C, D per ECU).
 */
public final class StatusParser {

    public List buildReadinessList(ParseResult parseResult, ProbeType probeType) throws FrameMismatchException {
        // Both getClass calls only throw a NullPointerException on a null argument.
        parseResult.getClass();
        probeType.getClass();

        if (parseResult instanceof FrameListResult) {
            final LinkedList mutableList = new LinkedList();
            final FrameListResult frameListResult = (FrameListResult) parseResult;
            final LinkedList linkedList = frameListResult.frames;

            final Iterator iterator = linkedList.iterator();
            // Counts the frames too short to decode, so a reply with no usable frame can be told
            // from one with some.
            int iterationCount = 0;

            while (iterator.hasNext()) {
                final ResponseFrame2 frame = (ResponseFrame2) iterator.next();
                if (frame.size < 4) {
                    ++iterationCount;
                    continue;
                }

                // Bit 3 of byte 1 set means compression ignition, e.g. byte 1 = 0x08 gives
                // COMPRESSION_IGNITION.
                final IgnitionType ignitionType = (frame.byteAt(1) & 8) == 0 ? IgnitionType.SPARK_IGNITION : IgnitionType.COMPRESSION_IGNITION;

                final int frameNumber = frame.appId;
                final EnumMap<MonitorType, CompletionStatus> statuses = new EnumMap<>(MonitorType.class);

                for (final MonitorType monitor : MonitorType.values()) {
                    // The first three monitors share byte 1; the others use byte 2 for support and byte 3 for completion.
                    int ordinal = monitor.ordinal();
                    int supportByte = frame.byteAt(ordinal != 0 && ordinal != 1 && ordinal != 2 ? 2 : 1);
                    int supported;
                    if ((1 << monitor.availableBit & supportByte) > 0) {
                        supported = 1;
                    } else {
                        supported = 0;
                    }

                    int completionOrdinal = monitor.ordinal();
                    int complete;
                    // Completion is inverted: a clear incompleteBit means the monitor is done.
                    if ((frame.byteAt(completionOrdinal != 0 && completionOrdinal != 1 && completionOrdinal != 2 ? 3 : 1) & 1 << monitor.incompleteBit) == 0) {
                        complete = 1;
                    } else {
                        complete = 0;
                    }

                    // E.g. a monitor past the first three with availableBit 0 and incompleteBit 0:
                    // byte 2 = 0x01 and byte 3 = 0x00 give COMPLETE, while byte 2 = 0x00 gives
                    // NOT_SUPPORTED whatever byte 3 holds.
                    statuses.put(monitor,
                            supported != 0 && complete != 0 ? CompletionStatus.COMPLETE
                            : supported != 0 && complete == 0 ? CompletionStatus.INCOMPLETE : CompletionStatus.NOT_SUPPORTED);
                }

                mutableList.add(new MonitorsRawData(frameNumber, ignitionType, probeType, statuses));
            }

            // An empty frame list also throws, since its size 0 equals the zero count.
            if (iterationCount == linkedList.size()) {
                throw new FrameMismatchException(String.valueOf(frameListResult));
            } else {
                return mutableList;
            }
        }

        return CollectionsKt.emptyList();
    }
}
