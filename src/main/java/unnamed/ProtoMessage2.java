/*
 * Protocol-buffer-style message with one int field and a shared default instance registered at
 * class load. A single dispatchMethod answers the runtime's requests by index.
 */
package unnamed;

public final class ProtoMessage2
    extends ProtoMessage {
    private static volatile Parser PARSER = null;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int value;

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        ProtoMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Static setter that writes the field directly on the given message, bypassing any builder.
     */
    public static void setValue(final ProtoMessage2 message, final int value) {
        message.value = value;
    }

    public static Builder newBuilder() {
        return (Builder)ProtoMessage2.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage2 getDefaultInstance() {
        return  ProtoMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(final int n) {
        // n is mapped through EnumIndexMap.ORDINAL_MAP[n - 1] to: 1 a new message, 2 a builder, 3
        // field info, 4 the default instance, 5 the parser, 6 the byte 1. Any other value throws
        // NullPointerException through throw null.
        switch (EnumIndexMap.ORDINAL_MAP[n - 1]) {
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "" });
            case 4:
                return ProtoMessage2.DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is created at most once, using double-checked locking on the
                // class.
                final Parser parser = ProtoMessage2.PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        Parser parser2 = ProtoMessage2.PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedParser();
                            ProtoMessage2.PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            case 6:
                return (byte)1;
            case 1:
                return new ProtoMessage2();
            case 2:
                return new Builder(ProtoMessage2.DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    public final int getValue() {
        return this.value;
    }
}
