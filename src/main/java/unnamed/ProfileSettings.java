/*
 * Lite message holding profile settings: a name, raw data, a label, SettingsItem entries, string
 * tags, an enabled flag and a timestamp. Each scalar setter records presence in a bit of flags (1
 * name, 2 data, 4 label, 8 enabled, 16 timestamp), and hasData tests bit 2. List adders swap the
 * shared empty list for a mutable copy on the first write. dynamicMethod supplies the runtime with
 * the schema, fresh instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class ProfileSettings extends LiteMessage {

    private int flags;
    private boolean enabled;
    private static volatile MessageParser PARSER;
    private static final ProfileSettings DEFAULT_INSTANCE;
    private long timestamp;
    private String name = "";
    private ByteData data = ByteData.EMPTY;
    private String label = "";
    private MessageList items;
    /**
     * Both lists start as the same shared empty list; the isMutable check in the adders keeps
     * writes off that shared list.
     */
    private MessageList tags = items = ArrayMessageList.EMPTY;

    public final void setName(String name) {
        // A null name throws before flags or state change.
        name.getClass();
        this.flags |= 1;
        this.name = name;
    }

    public final void setData(LiteralByteData data) {
        data.getClass();
        this.flags |= 2;
        this.data = data;
    }

    public final void setLabel(String label) {
        label.getClass();
        this.flags |= 4;
        this.label = label;
    }

    public final void addItems(SettingsItem item) {
        MessageList list = this.items;
        // The copy happens only once per list; later adds reuse the mutable copy.
        if (!((AbstractMessageList) list).isMutable) {
            this.items = MessageLists.mutableCopy(list);
        }

        this.items.add(item);
    }

    public final void addTags(String value) {
        value.getClass();

        MessageList list = this.tags;
        if (!((AbstractMessageList) list).isMutable) {
            this.tags = MessageLists.mutableCopy(list);
        }

        this.tags.add(value);
    }

    public final void setEnabled(boolean value) {
        this.flags |= 8;
        this.enabled = value;
    }

    public final void setTimestamp(long value) {
        this.flags |= 16;
        this.timestamp = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Selector codes: 1 returns byte 1, 3 the field schema, 4 a fresh instance, 5 a builder, 6
        // the default instance and 7 the shared parser. Any other code, including 2, throws
        // NullPointerException.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", "", SettingsItem.class, "", "", ""};
                ProfileSettings defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 4:
                return new ProfileSettings();
            case 5:
                return new ProfileSettingsBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER, so concurrent first calls publish
                // a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileSettings.class) {
                        MessageParser current = PARSER;
                        parser = current;
                        if (current == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return name;
    }

    public final boolean hasData() {
        return (flags & 2) != 0;
    }

    public final ByteData getData() {
        return data;
    }

    public final String getLabel() {
        return label;
    }

    public final MessageList getItems() {
        return items;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Builders start from the shared default instance.
     */
    public static ProfileSettingsBuilder newBuilder() {
        return (ProfileSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // The default instance must exist before dynamicMethod codes 3, 5, 6 and 7 are used, since
        // each of them reads it.
        ProfileSettings instance = new ProfileSettings();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ProfileSettings.class, instance);
    }

}
