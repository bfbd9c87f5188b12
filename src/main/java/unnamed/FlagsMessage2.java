/*
 * Message holding an optional config and overrides, with a shared default instance registered when
 * the class loads. Parsing, builders and schema lookups all route through dispatch, keyed by an
 * integer operation code.
 */
package unnamed;

public final class FlagsMessage2 extends LiteMessage {

    private static volatile MessageParser PARSER;
    private static final FlagsMessage2 DEFAULT_INSTANCE = new FlagsMessage2();
    /**
     * Presence bits: bit 1 records that config was set.
     */
    private int bitField0;
    private FlagsConfig config;
    private FlagsOverrides overrides;

    static {
        LiteMessage.registerDefault(FlagsMessage2.class, DEFAULT_INSTANCE);
    }

    public static FlagsMessage2 parseFrom(byte[] data, SingletonHolder extensionRegistry) {
        return (FlagsMessage2) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlagsMessageBuilder newBuilder() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dispatch(int method) {
        Object[] objectArray;
        MessageParser parser;
        switch (method) {
            default: {
                // Any code other than 1 or 3 to 7 throws a NullPointerException through throw
                // null.
                throw null;
            }
            case 7: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                parser = PARSER;
                if (parser == null) {
                    synchronized (FlagsMessage2.class) {
                        parser = FlagsMessage2.PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                return new FlagsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 4: {
                return new FlagsMessage2();
            }
            case 3: {
                objectArray = new Object[]{"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 1: {
                // Code 1 answers with the byte 1.
                return (byte) 1;
            }
        }
    }

    public final FlagsConfig getConfig() {
        FlagsConfig configValue = this.config;
        // A message whose config was never set reports the config type's default instance instead
        // of null.
        return configValue == null ? FlagsConfig.getDefaultInstance() : configValue;
    }

    public final FlagsOverrides getOverrides() {
        FlagsOverrides overridesValue = this.overrides;
        return overridesValue == null ? FlagsOverrides.getDefaultInstance() : overridesValue;
    }

    public final void setConfig(FlagsConfig configuration) {
        this.config = configuration;
        this.bitField0 |= 1;
    }
}
