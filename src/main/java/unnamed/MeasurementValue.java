/*
 * Protobuf-lite style message holding one int, with a shared default instance registered at class
 * load. dynamicMethod maps a code through MethodMap.ORDINAL_MAP, at index code - 1, to one
 * operation: a new instance, a builder, schema info, the default instance, a lazily built parser,
 * or the byte 1. Any other mapped value reaches throw null, which raises NullPointerException.
 */
package unnamed;

public final class MeasurementValue extends ProtoMessage {
  private static final MeasurementValue DEFAULT_INSTANCE = new MeasurementValue();
  private int value;
  private static volatile MessageParser PARSER;

  static {
    ProtoMessage.registerDefaultInstance(
        MeasurementValue.class, DEFAULT_INSTANCE);
  }

  public final int getValue() {
    return this.value;
  }

  public static void setValue(MeasurementValue receiver, int value) {
    receiver.value = value;
  }

  public static ProtoWrapper newBuilder() {
    return (ProtoWrapper) DEFAULT_INSTANCE.createBuilder();
  }

  public static MeasurementValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int code) {
    switch (MethodMap.ORDINAL_MAP[code - 1]) {
      case 1:
        return new MeasurementValue();
      case 2:
        return new ProtoWrapper(DEFAULT_INSTANCE);
      case 3:
        {
          Object[] objects = new Object[] {""};
          MeasurementValue defaultInstance = DEFAULT_INSTANCE;
          String info = "";
          return new RawMessageInfo(defaultInstance, info, objects);
        }

      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        {
          // Double-checked locking: the volatile PARSER is read once without the lock and again
          // under it, so racing threads store only one DefaultParser.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (MeasurementValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser();
                PARSER = parser;
              }
            }
          }
          return parser;
        }

      case 6:
        return (byte) 1;
    }
    throw null;
  }
}
