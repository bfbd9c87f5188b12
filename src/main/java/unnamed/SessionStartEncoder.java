/*
 * Encodes a session event as a session-start record: a constant event type, followed by the
 * event's session data and application info, each under a fixed field key.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements FieldEncoder {
    public static final SessionStartEncoder INSTANCE;
    public static final FieldKey EVENT_TYPE_KEY;
    public static final FieldKey SESSION_DATA_KEY;
    public static final FieldKey APPLICATION_INFO_KEY;

    @Override
    public final void encode(Object eventObject, Object encoderObject) throws IOException {
        SessionEvent event = (SessionEvent) eventObject;
        EncoderContext encoder = (EncoderContext) encoderObject;
        // getClass is called only for its null check, so a null event throws NullPointerException
        // before anything is written.
        event.getClass();
        encoder.add(EVENT_TYPE_KEY, EventType.SESSION_START);
        encoder.add(SESSION_DATA_KEY, event.sessionData);
        encoder.add(APPLICATION_INFO_KEY, event.applicationInfo);

    }

    static {
        // INSTANCE is created before the keys, but encode reads them only when called, after this
        // block has finished.
        INSTANCE = new SessionStartEncoder();
        EVENT_TYPE_KEY = FieldKey.of("eventType");
        SESSION_DATA_KEY = FieldKey.of("sessionData");
        APPLICATION_INFO_KEY = FieldKey.of("applicationInfo");
    }
}
