/*
 * Lite message holding a timestamp, name, byte payload, address and a repeated list of profile
 * items, with a bit field that records which scalar fields were set. Setters reject null and mark
 * their bit. addItems copies an immutable list before its first write. dispatch answers the
 * message runtime's requests by mode. The static block registers the default instance that
 * newBuilder, the parser and getDefaultInstance share.
 */
package unnamed;

public final class DeviceProfile extends LiteMessage {

    private static final DeviceProfile DEFAULT_INSTANCE;
    /**
     * Bits are 1 for name, 2 for payload, 4 for address and 8 for timestamp. For example, setting
     * name and then timestamp leaves 9.
     */
    private int bitField0;
    private long timestamp;
    private String name = "";
    private Bytes payload = Bytes.EMPTY;
    private String address = "";
    private MessageList items = ArrayMessageList.EMPTY;
    private static volatile MessageParser PARSER;

    public final void setName(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.name = name;
    }

    public final void setPayload(Bytes payload) {
        if (payload == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.payload = payload;
    }

    public final void setAddress(String address) {
        if (address == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.address = address;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 8;
        this.timestamp = value;
    }

    public final void addItems(ProfileItem item) {
        MessageList current = this.items;
        // An immutable list, such as the initial shared empty one, is swapped for a mutable copy
        // first, so the shared list is not changed here.
        if (!((AbstractMessageList) current).mutable) {
            this.items = MessageLists.mutableCopyOf(current);
        }
        this.items.add(item);
    }

    @Override
    public final Object dispatch(int mode) {
        // Modes are shifted down by one. For example, mode 4 hits case 3 and returns a new empty
        // instance, while mode 2, any mode above 7 and any mode below 1 fall to default.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageSchema(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", "", "", "", ProfileItem.class}
                );
            case 3:
                return new DeviceProfile();
            case 4:
                return new DeviceProfileBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read again under the class lock,
                // so concurrent first calls create only one parser.
                MessageParser parser = DeviceProfile.PARSER;
                if (parser == null) {
                    synchronized (DeviceProfile.class) {
                        parser = DeviceProfile.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DeviceProfile.DEFAULT_INSTANCE);
                            DeviceProfile.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any mode not handled above.
                throw null;
        }
    }

    static {
        DeviceProfile defaultInstance = new DeviceProfile();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs at class initialization, before any builder or parser can reach the
        // default.
        LiteMessage.registerDefault(DeviceProfile.class, defaultInstance);
    }

    public static DeviceProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceProfileBuilder newBuilder() {
        // Builders start from the default instance, so unset fields keep their empty values.
        return (DeviceProfileBuilder) DEFAULT_INSTANCE.makeBuilder();
    }

    public final String getName() {
        return this.name;
    }

    public final Bytes getPayload() {
        return this.payload;
    }

    public final String getAddress() {
        return this.address;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final MessageList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        int size = this.items.size();
        return size;
    }
}
