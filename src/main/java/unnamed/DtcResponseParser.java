/*
 * Builds a list of TroubleCode values from a ParseResult, tagging each with its frame's appId and
 * the given FaultType. Only a FrameListResult yields codes; any other result gives an empty list.
 * Each non-empty frame is decoded by protocol. CAN frames start with a code count that is checked
 * against the frame length, while KWP, ISO 9141 and J1850 frames are read in byte pairs until a
 * zero code. Frames of other protocols are skipped, and the result is exposed through dtcs.
 */
package unnamed;

import com.daltafen.core.fault.FaultType;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.LinkedList;
import java.util.List;

/**
 * Parses diagnostic trouble codes from OBD response frames.
 */
public final class DtcResponseParser {

    /**
     * Codes from every frame in frame order; empty when no frame held any.
     */
    public final List<TroubleCode> dtcs;

    /**
     * A CAN frame shorter than its count byte claims throws FrameMismatchException, so codes
     * already decoded from earlier frames are lost with it.
     */
    public DtcResponseParser(ParseResult response, FaultType faultType) throws FrameMismatchException {
        List list;
        ParseResult parseResult = response;
        FaultType faultType2 = faultType;
        if (parseResult instanceof FrameListResult) {
            List arrayList = new LinkedList();
            list = arrayList;
            FrameListResult frameList = (FrameListResult) parseResult;
            for (ResponseFrame2 responseFrame : (LinkedList<ResponseFrame2>) frameList.frames) {
                List bytes = responseFrame.data;
                int address = responseFrame.appId;
                if (!bytes.isEmpty()) {
                    switch (responseFrame.protocol) {
                        case CAN_11_250:
                        case CAN_11_500:
                        case CAN_29_250:
                        case CAN_29_500:
                            {
                                // The first byte holds the number of codes, each code takes two bytes
                                int length = (((Number) bytes.get(0)).intValue() * 2) + 1;
                                // Example: a count of 3 needs 7 bytes, the count plus six. A
                                // 6-byte frame throws with the frame list's text as the message,
                                // and bytes past the needed length are ignored.
                                if (bytes.size() < length) {
                                    throw new FrameMismatchException(String.valueOf(frameList));
                                }
                                // Each index visited is the high byte and the next one is the low
                                // byte, so the index steps two bytes a code. For example, 1 and 51
                                // give 1 * 256 + 51 = 307.
                                IntProgression range = RangesKt.step(RangesKt.until(1, length), 2);
                                int index = range.getFirst();
                                int last = range.getLast();
                                int step = range.getStep();
                                // For a count of 3 the range is 1, 3, 5. A count of 0 gives length
                                // 1 and an empty range, which this check skips, so no code is
                                // added.
                                if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                                    while (true) {
                                        int code = (((Number) bytes.get(index)).intValue() * 256) + ((Number) bytes.get(index + 1)).intValue();
                                        arrayList.add(new TroubleCode(code, address, faultType2));
                                        if (index == last) {
                                            break;
                                        } else {
                                            index += step;
                                        }
                                    }
                                }
                                break;
                            }
                        case KWP_5BAUD:
                        case KWP_FAST:
                        case ISO_9141_2:
                        case J1850_PWM:
                        case J1850_VPW:
                            {
                                // These frames have no count byte. Codes are read from index - 1
                                // and index, two bytes a code, until a zero code or the end of the
                                // frame.
                                IntProgression range = RangesKt.step(RangesKt.until(1, bytes.size()), 2);
                                int index = range.getFirst();
                                int last = range.getLast();
                                int step = range.getStep();
                                if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                                    while (true) {
                                        // Unlike the CAN case, byte 0 here is already the high
                                        // byte of the first code.
                                        int code = (((Number) bytes.get(index - 1)).intValue() * 256) + ((Number) bytes.get(index)).intValue();
                                        // A zero code marks the end of the list
                                        if (code == 0) {
                                            break;
                                        }
                                        arrayList.add(new TroubleCode(code, address, faultType2));
                                        if (index == last) {
                                            break;
                                        } else {
                                            index += step;
                                        }
                                    }
                                }
                                break;
                            }
                        // Frames of any other protocol add no codes.
                        default:
                            break;
                    }
                }
            }
        } else {
            // A result that is not a frame list gives an empty list without reading anything.
            list = CollectionsKt.emptyList();
        }
        this.dtcs = list;
    }
}
