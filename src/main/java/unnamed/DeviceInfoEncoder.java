/*
 * Writes a signal report's name, code and address into an encoder context under fixed field keys,
 * through one shared instance created after the keys in the static block.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements FieldEncoder {

    public static final FieldKey NAME_KEY;
    public static final FieldKey CODE_KEY;
    public static final FieldKey ADDRESS_KEY;
    public static final DeviceInfoEncoder INSTANCE;
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a Signal and the second an EncoderContext, or the casts throw
        // ClassCastException. The address is written with addNumber, while name and code use add.
        Signal parameterMetrics = (Signal) ((SignalReport) obj);
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        objectEncoderContext.add(NAME_KEY, parameterMetrics.name);
        objectEncoderContext.add(CODE_KEY, parameterMetrics.code);
        objectEncoderContext.addNumber(ADDRESS_KEY, parameterMetrics.address);
    }

    static {
        NAME_KEY = FieldKey.of("name");
        CODE_KEY = FieldKey.of("code");
        ADDRESS_KEY = FieldKey.of("address");
        INSTANCE = new DeviceInfoEncoder();
    }
}
