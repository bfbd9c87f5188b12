package unnamed;

import java.util.Map;

/**
 * Readers whose full scale the vehicle may report (PID 4F, and PID 50 for the air flow). Kinds:
 * 0 manifold pressure, 1 air flow rate, 2 wide-range O2 current, 3 equivalence ratio (lambda),
 * 4 wide-range O2 voltage. Without a reported maximum the standard scaling applies.
 */
public final class ResultReader extends ValueDecoder {
    public final DtcGroups payload;
    public final int kind;

    public ResultReader(DtcGroups payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    private int max(ResponseFrame2 frame) {
        if (this.payload == null) {
            return 0;
        }
        Map maxima;
        switch (this.kind) {
            case 0:
                maxima = this.payload.maxIntakePressure;
                break;
            case 1:
                maxima = this.payload.maxAirFlowRate;
                break;
            case 2:
                maxima = this.payload.maxOxygenSensorCurrent;
                break;
            case 3:
                maxima = this.payload.maxEquivalenceRatio;
                break;
            default:
                maxima = this.payload.maxOxygenSensorVoltage;
                break;
        }
        Integer max = (Integer) maxima.get(frame.appId);
        return max != null ? max : 0;
    }

    @Override
    public double decode(ResponseFrame2 frame) {
        int max = max(frame);
        if (this.kind == 0) { // one byte; max in units of 10 kPa
            return max > 0 ? frame.byteAt(0) * max * 10.0 / 255.0 : frame.byteAt(0);
        }
        int ab = frame.byteAt(0) * 256 + frame.byteAt(1);
        switch (this.kind) {
            case 1: // max in units of 10 g/s
                return max > 0 ? ab * max * 10.0 / 65535.0 : ab / 100.0;
            case 2: {
                int cd = frame.byteAt(2) * 256 + frame.byteAt(3);
                return max > 0 ? (cd - 32768) * max / 32768.0 : cd / 256.0 - 128.0;
            }
            case 3:
                return max > 0 ? ab * max / 65535.0 : ab * 2.0 / 65536.0;
            default: {
                int cd = frame.byteAt(2) * 256 + frame.byteAt(3);
                return max > 0 ? cd * max / 65535.0 : cd * 8.0 / 65536.0;
            }
        }
    }
}
