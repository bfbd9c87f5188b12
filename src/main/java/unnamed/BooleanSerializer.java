/*
 * Serializes Boolean values. serialize unboxes the value into encodeBoolean, deserialize boxes
 * what decodeBoolean returns, and both share one descriptor with serial name kotlin.Boolean and
 * BOOLEAN kind.
 */
package unnamed;

public final class BooleanSerializer implements Serializer {
  public static final BooleanSerializer INSTANCE = new BooleanSerializer();

  public static final PrimitiveDescriptor DESCRIPTOR =
      new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // The cast throws ClassCastException for a non-Boolean value, and unboxing throws
    // NullPointerException for null.
    encoder.encodeBoolean(((Boolean) value).booleanValue());
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    return Boolean.valueOf(decoder.decodeBoolean());
  }
}
