/*
 * Message type with seven boolean flags, where each setter records presence in its own bit of
 * presenceBits beside the value. The class initializer registers the shared default instance with
 * LiteMessageBase. dispatch hands out by request code that default, fresh instances, builders, a
 * schema and a parser that is made once.
 */
package unnamed;

public final class FlagsMessage extends LiteMessageBase {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private static volatile MessageParser PARSER;
    /**
     * Bit k-1 marks flag k as set: flagOne is 1, flagFour is 8, flagSeven is 64; getters ignore it
     * and return false for a flag never set.
     */
    private int presenceBits;
    private boolean flagOne_;
    private boolean flagTwo_;
    private boolean flagThree_;
    private boolean flagFour_;
    private boolean flagFive_;
    private boolean flagSix_;
    private boolean flagSeven_;

    static {
        LiteMessageBase.registerDefault(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static FlagsMessageBuilder newBuilder() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Setting false still sets the presence bit, so an explicit false can be told apart from a
     * flag never set.
     */
    public final void setFlagOne(boolean z) {
        this.presenceBits |= 1;
        this.flagOne_ = z;
    }

    public final void setFlagTwo(boolean z) {
        this.presenceBits |= 2;
        this.flagTwo_ = z;
    }

    public final void setFlagThree(boolean z) {
        this.presenceBits |= 4;
        this.flagThree_ = z;
    }

    public final void setFlagFour(boolean z) {
        this.presenceBits |= 8;
        this.flagFour_ = z;
    }

    public final void setFlagFive(boolean z) {
        this.presenceBits |= 16;
        this.flagFive_ = z;
    }

    public final void setFlagSix(boolean z) {
        this.presenceBits |= 32;
        this.flagSix_ = z;
    }

    public final void setFlagSeven(boolean z) {
        this.presenceBits |= 64;
        this.flagSeven_ = z;
    }

    @Override // unnamed.LiteMessageBase
    public final Object dispatch(int i) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the schema, 4 a new instance, 5 a
        // builder over the default, 6 the default and 7 the parser; any other code, 2 included,
        // reaches throw null and fails with NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set, and the second read under
                // the class lock stops two threads from each storing a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean getFlagOne() {
        return this.flagOne_;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo_;
    }

    public final boolean getFlagThree() {
        return this.flagThree_;
    }

    public final boolean getFlagFour() {
        return this.flagFour_;
    }

    public final boolean getFlagFive() {
        return this.flagFive_;
    }

    public final boolean getFlagSix() {
        return this.flagSix_;
    }

    public final boolean getFlagSeven() {
        return this.flagSeven_;
    }
}
