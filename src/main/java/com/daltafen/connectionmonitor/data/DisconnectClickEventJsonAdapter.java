/*
 * Converts DisconnectClickEvent to and from a JSON object keyed session_id, app_version, app_code
 * and session_duration. The constructor fetches one string and one long delegate adapter from the
 * Moshi instance and builds the key table once. fromJson accepts the keys in any order, collecting
 * them into nullable locals and building the event only after the whole object is consumed; toJson
 * always writes the four keys in the same fixed order. On read all four keys are required.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class DisconnectClickEventJsonAdapter extends JsonAdapter {
    /**
     * The positions 0 to 3 follow the argument order passed to Options.of, and fromJson's index
     * tests depend on that order.
     */
    private final JsonReader.Options options;

    /**
     * Serves both string fields; the "sessionId" passed when fetching it is only the name given to
     * Moshi.
     */
    private final JsonAdapter stringAdapter;

    private final JsonAdapter longAdapter;

    public DisconnectClickEventJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("session_id", "app_version", "app_code", "session_duration");
        JsonAdapter stringConverter = moshi.adapter(String.class, Collections.emptySet(), "sessionId");
        this.stringAdapter = stringConverter;
        // Long.TYPE is the primitive long class, not Long.class.
        Class type = Long.TYPE;
        JsonAdapter longConverter = moshi.adapter(type, Collections.emptySet(), "appCode");
        this.longAdapter = longConverter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        Long appCode = null;
        String sessionId = null;
        Long sessionDuration = null;
        String appVersion = null;
        while (reader.hasNext()) {
            // selectName returns the matched key's position in options, or -1 for any other name.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // A key that appears twice is read twice and the later value
                            // overwrites the earlier, so the last occurrence wins.
                            if (index == 3 && (sessionDuration = (Long) this.longAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("sessionDuration", "session_duration", reader);
                            }
                        } else if ((appCode = (Long) this.longAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("appCode", "app_code", reader);
                        }
                    } else if ((appVersion = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("appVersion", "app_version", reader);
                    }
                } else if ((sessionId = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("sessionId", "session_id", reader);
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in a fixed order, so when several keys are absent the error names the
        // first of sessionId, appVersion, appCode, sessionDuration; for {"app_code":1} it reports
        // sessionId.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "session_id", reader);
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "app_version", reader);
        }
        if (appCode == null) {
            throw Util.missingProperty("appCode", "app_code", reader);
        }
        long longValue = appCode.longValue();
        if (sessionDuration != null) {
            // For {"session_id":"s","app_version":"1.0","app_code":12,"session_duration":300} this
            // calls new DisconnectClickEvent(12, 300, "s", "1.0").
            return new DisconnectClickEvent(longValue, sessionDuration.longValue(), sessionId, appVersion);
        }
        throw Util.missingProperty("sessionDuration", "session_duration", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        DisconnectClickEvent disconnectClickEvent = (DisconnectClickEvent) obj;
        // A null event is rejected instead of being written as JSON null; the message points to
        // nullSafe() for that case.
        if (disconnectClickEvent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("session_id");
        this.stringAdapter.toJson(writer, disconnectClickEvent.sessionId);
        writer.name("app_version");
        this.stringAdapter.toJson(writer, disconnectClickEvent.appVersion);
        writer.name("app_code");
        // The long fields are boxed with Long.valueOf because the delegate adapter takes an
        // Object.
        this.longAdapter.toJson(writer, Long.valueOf(disconnectClickEvent.appCode));
        writer.name("session_duration");
        this.longAdapter.toJson(writer, Long.valueOf(disconnectClickEvent.sessionDuration));
        writer.endObject();
    }

    public String toString() {
        // The capacity 42 is the exact length of the appended text: 21 for
        // "GeneratedJsonAdapter(", 20 for the class name, and 1 for ")".
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(DisconnectClickEvent)");
        return sb.toString();
    }
}
