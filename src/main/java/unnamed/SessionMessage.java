/*
 * Protocol buffer style message with an int count and an optional SessionPayload, built around one
 * shared default instance registered at class load. The static setters write fields straight into
 * a given instance; setting the payload also sets bit 1 of bitField to mark it present. dispatch
 * answers runtime requests by a method code mapped through EnumOrdinalMap. It returns a new
 * instance, a builder, message info, the default instance, the lazily created parser, or a Byte.
 */
package unnamed;

public final class SessionMessage extends ProtoMessage {
    private static final SessionMessage DEFAULT_INSTANCE;
    /**
     * Created on first request and published through this volatile field. It is checked again
     * under the class lock, so only one parser is ever kept.
     */
    private static volatile MessageParser PARSER;
    private int bitField;
    private int count;
    private SessionPayload payload;

    static {
        SessionMessage defaultInstance = new SessionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SessionMessage.class, defaultInstance);
    }

    /**
     * Leaves bitField untouched, so count carries no presence bit.
     */
    public static void setCount(SessionMessage sessionMessage, int i) {
        sessionMessage.count = i;
    }

    public static void setPayload(SessionMessage sessionMessage, SessionPayload payload) {
        sessionMessage.payload = payload;
        sessionMessage.bitField |= 1;
    }

    public static SessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionMessageBuilder newBuilder() {
        SessionMessage defaultInstance = DEFAULT_INSTANCE;
        // Builders start from the shared default instance rather than from a blank object.
        SessionMessageBuilder builder = (SessionMessageBuilder) defaultInstance.createBuilder();
        return builder;
    }

    @Override
    public final Object dispatch(int i) {
        byte b;
        // The code is 1-based, so i - 1 indexes the ordinal map; a mapped value outside 1 to 6
        // falls to the default branch.
        switch (EnumOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                SessionMessage sessionMessage = new SessionMessage();
                return sessionMessage;
            case 2:
                SessionMessageBuilder builder = new SessionMessageBuilder(DEFAULT_INSTANCE);
                return builder;
            case 3:
                Object[] result = new Object[]{"", "", ""};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, "", result);
                return messageInfo;
            case 4:
                SessionMessage defaultInstance = DEFAULT_INSTANCE;
                return defaultInstance;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                b = 1;
                return Byte.valueOf(b);
            default:
                throw null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final SessionPayload getPayload() {
        SessionPayload res = this.payload;
        // A missing payload reads as SessionPayload's default instance, so the getter never
        // returns null.
        if ((res == null)) {
            res = SessionPayload.getDefaultInstance();
        }
        return res;
    }
}
