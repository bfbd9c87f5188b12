/*
 * Serializer for a time value made of three long fields, millis, micros and seconds, described by
 * a three-element descriptor built once in the static block. decode takes fields in whatever order
 * the reader reports them, records each field seen as a bit in a mask, and passes the mask to
 * Time. encode always writes millis; it writes micros and seconds only when the encoder asks for
 * defaults or when they differ from values derived from millis.
 */
package unnamed;

public final class TimeSerializer implements ClassSerializer {
    public static final TimeSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TimeSerializer timeSerializer = new TimeSerializer();
        INSTANCE = timeSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor("com.google.firebase.sessions.Time", timeSerializer, 3);
        classDescriptor.addElement("", false);
        classDescriptor.addElement("", true);
        classDescriptor.addElement("seconds", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        TypeDescriptor descriptor = TimeSerializer.descriptor;
        // Bit 1 means millis was read, 2 micros and 4 seconds; e.g. reading only millis and
        // seconds gives 5.
        int bitmask = 0;
        CompositeReader reader = decoder.beginRead(descriptor);
        boolean reading = true;
        long millis = 0;
        long micros = 0;
        long seconds = 0;
        int count = 0;
        while (reading) {
            count = reader.nextIndex(descriptor);
            // -1 ends the loop; any index other than 0, 1 or 2 is rejected with
            // UnknownFieldException.
            if ((count == -1)) {
                reading = false;
            } else if ((count == 0)) {
                millis = reader.readLong(descriptor, 0);
                count = 1 | bitmask;
                bitmask = count;
            } else if ((count == 1)) {
                micros = reader.readLong(descriptor, 1);
                count = 2 | bitmask;
                bitmask = count;
            } else if ((count == 2)) {
                seconds = reader.readLong(descriptor, 2);
                count = 4 | bitmask;
                bitmask = count;
            } else {
                throw new UnknownFieldException(count);
            }
        }
        reader.endRead(descriptor);
        // Unread fields are passed as 0, and the mask tells Time which fields were actually
        // present.
        Time time = new Time(bitmask, millis, micros, seconds);
        return time;
    }

    @Override
    public final ValueSerializer[] fieldSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One LongSerializer per element, in descriptor order.
        ValueSerializer[] result = new ValueSerializer[]{longSerializer, longSerializer, longSerializer};
        return result;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        Time v = (Time) value;
        v.getClass();
        TypeDescriptor descriptor = TimeSerializer.descriptor;
        ValueEncoder timeBatteryBatteries = encoder.beginWrite(descriptor);
        timeBatteryBatteries.writeLong(descriptor, 0, v.millis);
        // Derived fields are only written when they differ from their defaults.
        if (timeBatteryBatteries.encodeDefaults(descriptor) || v.micros != v.millis * 1000L) {
            timeBatteryBatteries.writeLong(descriptor, 1, v.micros);
        }
        // Integer division: millis 1500 implies seconds 1, so seconds 1 is skipped while seconds 2
        // is written.
        if (timeBatteryBatteries.encodeDefaults(descriptor) || v.seconds != v.millis / 1000L) {
            timeBatteryBatteries.writeLong(descriptor, 2, v.seconds);
        }
        timeBatteryBatteries.endWrite(descriptor);
    }
}
