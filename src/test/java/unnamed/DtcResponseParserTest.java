/*
 * Checks how DtcResponseParser turns a one-frame reply into trouble codes for CAN and non-CAN
 * protocols, and how TroubleCode.format writes a 16-bit code. reply wraps the bytes in one frame
 * from 0x7E8, and codes joins the parsed codes with spaces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.daltafen.core.fault.FaultType;
import com.daltafen.core.obd.Protocol;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class DtcResponseParserTest {

    private static FrameListResult reply(Protocol protocol, Integer... data) {
        LinkedList<ResponseFrame2> frames = new LinkedList<>();
        frames.add(new ResponseFrame2(0x7E8, protocol, Arrays.asList(data)));
        return new FrameListResult(frames);
    }

    private static String codes(DtcResponseParser parser) {
        StringBuilder text = new StringBuilder();
        for (Object dtc : parser.dtcs) text.append(((TroubleCode) dtc).getCode()).append(' ');
        return text.toString().trim();
    }

    @Test
    public void canReplyStartsWithCountThenTwoBytesEachCode() throws Exception {
        // Count byte 2, then pairs 01 33 and 43 00; 0x43 has top bits 01 for C and low nibble 3,
        // giving C0300.
        DtcResponseParser parser = new DtcResponseParser(reply(Protocol.CAN_11_500, 2, 0x01, 0x33, 0x43, 0x00, 0x00), FaultType.PENDING);
        assertEquals("P0133 C0300", codes(parser));
        assertEquals(FaultType.PENDING, ((TroubleCode) parser.dtcs.get(0)).type);
        // The count promises 3 codes but only one pair follows, so construction throws.
        assertThrows(FrameMismatchException.class, () -> new DtcResponseParser(reply(Protocol.CAN_11_500, 3, 0x01, 0x33), FaultType.CONFIRMED));
    }

    @Test
    public void nonCanReplyIsPairsUntilZeroCode() throws Exception {
        // The 00 00 pair ends the list, so the trailing 01 71 is never read.
        DtcResponseParser parser = new DtcResponseParser(reply(Protocol.ISO_9141_2, 0x01, 0x33, 0x03, 0x01, 0x00, 0x00, 0x01, 0x71), FaultType.CONFIRMED);
        assertEquals("P0133 P0301", codes(parser));
    }

    @Test
    public void codesAreShownAsSaeLetterAndFourDigits() {
        // The top two bits pick P, C, B or U, the next two the first digit, and the low 12 bits
        // the last three hex digits: 0xD0A1 is 11, 01, then 0A1, giving U10A1.
        List<String> shown = Arrays.asList(TroubleCode.format(0x0133), TroubleCode.format(0x4123), TroubleCode.format(0x9234), TroubleCode.format(0xD0A1));
        assertEquals(Arrays.asList("P0133", "C0123", "B1234", "U10A1"), shown);
    }
}
