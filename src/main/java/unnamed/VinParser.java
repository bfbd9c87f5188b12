package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the VIN each ECU sent in reply to 09 02. The count byte of CAN replies and the zero
 * padding of the older protocols are not printable and drop out.
 */
public final class VinParser {
    public final List<VinNumber> vins = new ArrayList<>();

    public VinParser(ParseResult response) {
        if (!(response instanceof FrameListResult)) {
            return;
        }
        for (ResponseFrame2 frame : ((FrameListResult) response).frames) {
            StringBuilder vin = new StringBuilder();
            for (int b : frame.data) {
                if (b > 0x20 && b < 0x7F) {
                    vin.append((char) b);
                }
            }
            if (vin.length() > 0) {
                this.vins.add(new VinNumber(frame.appId, vin.toString(), frame.protocol));
            }
        }
    }
}
