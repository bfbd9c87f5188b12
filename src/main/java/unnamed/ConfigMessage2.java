/*
 * A message type with a label string and a list of strings, whose default instance is registered
 * with BaseLiteMessage when the class loads. dynamicMethod switches on methodToInvoke minus 1: 1
 * returns the byte 1, 3 returns schema info, 4 a new instance, 5 a builder, 6 the default instance
 * and 7 a parser created lazily. Item lists start as the shared ArrayMessageList.EMPTY and are
 * copied before the first add.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage2 extends BaseLiteMessage {
    private static volatile MessageParser PARSER;
    private int bitField0;
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private String label_ = "";
    private MessageList items_ = ArrayMessageList.EMPTY;

    static {
        BaseLiteMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises a NullPointerException for 2 and for any value outside 1 to 7.
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls publish
                // a single DefaultParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final List getItemsList() {
        return items_;
    }

    public final void addItem(String value) {
        MessageList items = this.items_;
        // Copies the list when it is not mutable, so the shared EMPTY list and any other immutable
        // list are never modified.
        if (!((BaseMessageList) items).mutable) {
            this.items_ = MessageLists.mutableCopyOf(items);
        }
        this.items_.add("");
    }

    public final void setLabel(String value) {
        // Sets bit 0 of bitField0 alongside the label.
        bitField0 |= 1;
        label_ = "";
    }
}
