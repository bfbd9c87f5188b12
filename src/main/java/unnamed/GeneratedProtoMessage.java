/*
 * Message holding a version, an optional MetadataMessage and a ByteBlob payload on top of
 * ProtoMessage. dispatchMethod turns an integer code, through ProtoMethodMap.ordinals, into a case
 * that returns a fresh instance, a builder, the message info, the shared default instance, the
 * parser or a byte flag. The static helpers parse, build and set fields around DEFAULT_INSTANCE,
 * and bitField0 records whether metadata has been set.
 */
package unnamed;

public final class GeneratedProtoMessage extends ProtoMessage {
    /**
     * Volatile so that a parser stored by one thread inside the lock is seen fully built by
     * threads that read PARSER without the lock.
     */
    private static volatile MessageParser PARSER;
    private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();
    private int bitField0;
    private int version;
    private MetadataMessage metadata;
    private ByteBlob payload;

    static {
        // DEFAULT_INSTANCE is declared above this block, so its initializer has already run and a
        // non-null instance is registered.
        ProtoMessage.registerDefaultInstance(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
    }

    public GeneratedProtoMessage() {
        // A new message starts with the empty blob rather than null, so getPayload has a value
        // before setPayload is ever called.
        ByteBlob byteBlob = ByteBlob.EMPTY;
        payload = byteBlob;
    }

    @Override
    public final Object dispatchMethod(int i) {
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new GeneratedProtoMessage();
            case 2:
                return new GeneratedProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] info = new Object[]{"", "", "", ""};
                GeneratedProtoMessage srcInstance = DEFAULT_INSTANCE;
                return new MessageInfo(srcInstance, "", info);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Parser is created lazily with double-checked locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedProtoMessage.class) {
                        parser = PARSER;
                        // Checked again under the lock so that two threads which both saw null do
                        // not each create a parser.
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static GeneratedProtoMessage parseFromBytes(ByteBlob input, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        return (GeneratedProtoMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageParser parser() {
        return (MessageParser) DEFAULT_INSTANCE.dispatchMethod(7);
    }

    public static void setPayload(GeneratedProtoMessage msg, ByteArrayByteString payload1) {
        // getClass throws NullPointerException on a null argument, so a null payload is refused
        // before the field changes.
        payload1.getClass();
        msg.payload = payload1;
    }

    public static void setMetadata(GeneratedProtoMessage msg, MetadataMessage newMetadata) {
        msg.metadata = newMetadata;
        // Bit 0 of bitField0 marks metadata as present.
        msg.bitField0 |= 1;
    }

    public static GeneratedProtoMessageBuilder createBuilder() {
        return (GeneratedProtoMessageBuilder) DEFAULT_INSTANCE.newBuilder();
    }

    public final MetadataMessage getMetadata() {
        MetadataMessage message = metadata;
        // An unset metadata field reads as MetadataMessage's default instance instead of null.
        return message == null ? MetadataMessage.getDefaultInstance() : message;
    }

    public final ByteBlob getPayload() {
        return payload;
    }

    public final int getVersion() {
        return version;
    }
}
