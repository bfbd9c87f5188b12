/*
 * Feeds ELM327 reply text, with the echoed command, CR-separated lines and the closing prompt, to
 * the protocol parsers and frame classes, and checks which frames they keep and which they reject.
 * ISO 9141 and KWP replies go through ObdResponseParser with the 01 00 request; J1850 and CAN
 * lines are checked one at a time through ChunkedResponse and Obd2Response.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.daltafen.core.obd.Protocol;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Replies as an ELM327 gives them with echo, headers and spaces on. */
public class ResponseParsersTest {
    private static final RequestInfo PIDS = new RequestInfo("01 00", 5000L);

    private static FrameListResult parse(Protocol protocol, int variant, String reply) {
        return (FrameListResult) new ObdResponseParser(protocol, variant).parseResponse(PIDS, reply);
    }

    @Test
    public void isoFrameKeepsEcuAndDataAfterPrefix() {
        // The last byte is the sum of the others modulo 256:
        // 0x48+0x6B+0x10+0x41+0x00+0xBE+0x3F+0xA8+0x13 is 700, and 700 − 512 = 188 = 0xBC. The ECU
        // is the third header byte, and the data starts after 41 00.
        ResponseFrame2 frame = parse(Protocol.ISO_9141_2, 0, "01 00\r48 6B 10 41 00 BE 3F A8 13 BC\r\r>").frames.getFirst();
        assertEquals(0x10, frame.appId);
        assertEquals(Arrays.asList(0xBE, 0x3F, 0xA8, 0x13), frame.data);
    }

    @Test(expected = FrameMismatchException.class)
    public void isoWrongChecksumIsRejected() {
        parse(Protocol.ISO_9141_2, 0, "01 00\r48 6B 10 41 00 BE 3F A8 13 BD\r\r>");
    }

    @Test
    public void kwpFormatByteGivesLengthAndEcu() {
        // The low six bits of 0x86 give six bytes, 41 00 and four data bytes; checksum 0x81 is the
        // byte sum 897 modulo 256.
        ResponseFrame2 frame = parse(Protocol.KWP_FAST, 1, "01 00\r86 F1 11 41 00 BE 3F A8 13 81\r\r>").frames.getFirst();
        assertEquals(0x11, frame.appId);
        assertEquals(4, frame.size);
    }

    @Test(expected = FrameMismatchException.class)
    public void kwpLengthNotMatchingDataIsRejected() {
        // 0x87 announces seven bytes where only six follow.
        parse(Protocol.KWP_FAST, 1, "01 00\r87 F1 11 41 00 BE 3F A8 13 82\r\r>");
    }

    @Test
    public void noDataAfterEchoIsNoDataResult() {
        ParseResult result = new ObdResponseParser(Protocol.ISO_9141_2, 0).parseResponse(PIDS, "01 00\rNO DATA\r\r>");
        assertTrue(result instanceof NoDataResult);
    }

    @Test
    public void emptyReplyIsAResponseExceptionForEachProtocol() throws Exception {
        ProtocolHandler[] handlers = {new TaggedDelegate(Protocol.CAN_11_500), new DispatchHolder(Protocol.J1850_PWM),
                new ObdResponseParser(Protocol.ISO_9141_2, 0), new ObdResponseParser(Protocol.KWP_FAST, 1)};
        for (ProtocolHandler handler : handlers) {
            try {
                handler.parseResponse(PIDS, "");
                fail(handler.getClass().getSimpleName());
            } catch (Exception e) {
                // Returning normally reaches fail with the handler's name; any exception other
                // than ResponseException fails here.
                assertTrue(e.toString(), e instanceof ResponseException);
            }
        }
    }

    @Test
    public void negativeResponseOfOneEcuIsSkipped() {
        List<ResponseFrame2> frames = parse(Protocol.ISO_9141_2, 0,
                "01 00\r48 6B 10 7F 01 12 55\r48 6B 18 41 00 80 00 00 01 8D\r\r>").frames;
        assertEquals(1, frames.size());
        assertEquals(0x18, frames.get(0).appId);
    }

    @Test
    public void j1850CrcIsChecked() {
        assertTrue(new ChunkedResponse("41 6B 10 41 00 BE 3F A8 13 91", "01 00").valid);
        assertFalse(new ChunkedResponse("41 6B 10 41 00 BE 3F A8 13 92", "01 00").valid);
    }

    @Test
    public void canSingleFrameDropsPadding() {
        // Byte 03 gives three data bytes; the four zeros after them are padding.
        Obd2Response frame = new Obd2Response("7E8 03 41 0D 32 00 00 00 00", CanFrameFormat.CAN_11);
        assertTrue(frame.singleFrame);
        assertEquals(0x7E8, frame.canId);
        assertEquals(Arrays.asList(0x41, 0x0D, 0x32), frame.data);
    }

    @Test
    public void canFirstAndConsecutiveFramesCarryTotalAndSequence() {
        // PCI 10 14 starts a first frame of 0x14 bytes, and 21 a consecutive frame; the mode
        // values 0 and 1 below match the low nibbles of 0x10 and 0x21.
        Obd2Response first = new Obd2Response("7E8 10 14 49 02 01 31 47 31", CanFrameFormat.CAN_11);
        Obd2Response second = new Obd2Response("7E8 21 4A 43 35 34 34 34 52", CanFrameFormat.CAN_11);
        assertEquals(0x14, first.payloadLength);
        assertEquals(0, first.mode);
        assertEquals(1, second.mode);
        assertFalse(second.singleFrame);
    }

    @Test
    public void can29BitIdIsFourBytes() {
        // A 29-bit ID takes four bytes; 06 then gives six data bytes.
        Obd2Response frame = new Obd2Response("18 DA F1 10 06 41 00 BE 3F A8 13", CanFrameFormat.CAN_29);
        assertEquals(0x18DAF110, frame.canId);
        assertEquals(6, frame.data.size());
    }
}
