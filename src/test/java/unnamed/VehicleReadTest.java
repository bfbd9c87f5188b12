/*
 * Parses ISO 9141 replies with ObdResponseParser and hands the results to PidSupport and
 * VinParser. It checks the supported-PID mask, the rejection of short masks and of NO DATA, and
 * the VIN joined from numbered lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daltafen.core.obd.Protocol;
import org.junit.Test;

/** Supported PIDs and the VIN as DtcFetcher reads them, from ISO 9141 replies. */
public class VehicleReadTest {
    private static ParseResult iso(RequestInfo request, String reply) {
        return new ObdResponseParser(Protocol.ISO_9141_2, 0).parseResponse(request, reply);
    }

    @Test
    public void maskGivesSupportedPidsAndWhetherTheNextPageFollows() {
        CommandFrame request = new CommandFrame(RequestType.LIVE_DATA, 0);
        PidSupport support = new PidSupport(request, 0, iso(request, "01 00\r48 6B 10 41 00 BE 3F A8 13 BC\r\r>"), false);
        // Mask BE 3F A8 13 is read bit by bit from PID 01: 0xBE = 1011 1110 sets 01 but not 02,
        // and 0x3F = 0011 1111 sets 0B to 10, so 0C is in.
        assertTrue(support.supportedPids.contains(0x01));
        assertTrue(support.supportedPids.contains(0x0C));
        assertFalse(support.supportedPids.contains(0x02));
        assertEquals(0x10, ((DtcDetail) support.pids.get(0x10)).ecuId);
        // PID 0x20 is set, so the 01 20 page is read next.
        assertFalse(support.nextPidSupported);
    }

    @Test(expected = FrameMismatchException.class)
    public void maskOfOtherThanFourBytesIsRejected() {
        CommandFrame request = new CommandFrame(RequestType.LIVE_DATA, 0);
        // The checksum 0xA9 is valid, 681 modulo 256, so the rejection comes from the three-byte
        // mask.
        new PidSupport(request, 0, iso(request, "01 00\r48 6B 10 41 00 BE 3F A8 A9\r\r>"), false);
    }

    @Test(expected = ResponseException.class)
    public void noDataToSupportedPidsFails() {
        CommandFrame request = new CommandFrame(RequestType.LIVE_DATA, 0);
        new PidSupport(request, 0, iso(request, "01 00\rNO DATA\r\r>"), false);
    }

    @Test
    public void vinIsJoinedFromTheNumberedLines() {
        CommandFrame request = new CommandFrame("09 02");
        ParseResult reply = iso(request, "09 02\r48 6B 10 49 02 01 00 00 00 31 40\r48 6B 10 49 02 02 47 31 4A 43 15\r"
                + "48 6B 10 49 02 03 35 34 34 34 E2\r48 6B 10 49 02 04 52 37 32 35 02\r48 6B 10 49 02 05 32 33 36 37 E5\r\r>");
        VinNumber vin = new VinParser(reply).vins.get(0);
        assertEquals("1G1JC5444R7252367", vin.vin);
        assertEquals(0x10, vin.ecuId);
    }
}
