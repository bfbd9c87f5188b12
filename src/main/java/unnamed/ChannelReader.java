package unnamed;

/**
 * Reads one of the sensors packed into a PID whose first byte flags the sensors present (bit n for
 * sensor n + 1). Kinds: 0 EGR duty cycle (PID 69), 1 EGR error (PID 69), 2 exhaust gas temperature
 * (PIDs 78/79, two bytes per sensor), 3 intake air temperature (PID 68).
 */
public final class ChannelReader extends ValueDecoder {
    public final int kind;
    public final SensorChannel channel;

    public ChannelReader(int kind, SensorChannel channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public boolean carries(ResponseFrame2 frame) {
        return (frame.byteAt(0) & 1 << this.channel.ordinal()) != 0;
    }

    @Override
    public double decode(ResponseFrame2 frame) {
        int index = this.channel.ordinal() + 1;
        switch (this.kind) {
            case 0:
                return frame.byteAt(index) * 100.0 / 255.0;
            case 1:
                return frame.byteAt(index) * 100.0 / 128.0 - 100.0;
            case 2:
                return (frame.byteAt(2 * index - 1) * 256 + frame.byteAt(2 * index)) / 10.0 - 40.0;
            default:
                return frame.byteAt(index) - 40.0;
        }
    }
}
