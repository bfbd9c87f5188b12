/*
 * Serializes String values through one shared instance, described as primitive kind STRING under
 * the name kotlin.String, and passes values straight to the decoder's and encoder's string
 * methods.
 */
package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        StringSerializer stringSerializer = new StringSerializer();
        INSTANCE = stringSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return StringSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any value that is not a String fails here with ClassCastException.
        String text = (String)value;
        encoder.encodeString(text);
    }
}
