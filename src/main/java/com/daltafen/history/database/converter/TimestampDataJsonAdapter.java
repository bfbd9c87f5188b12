/*
 * Reads and writes TimestampData as a JSON object with "seconds" and "nanoseconds" keys, handing
 * each number to a primitive adapter fetched from the Moshi instance at construction. fromJson
 * walks the object's properties, matches each name by its index in the options table, keeps the
 * last value seen for a repeated key and skips unknown keys. It builds the object only after both
 * keys were seen. toJson writes the two keys in a fixed order and refuses a null value.
 */
package com.daltafen.history.database.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class TimestampDataJsonAdapter extends JsonAdapter {
    /**
     * The order of names fixes the indices selectName returns: 0 for seconds, 1 for nanoseconds,
     * and -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("seconds", "nanoseconds");

    private final JsonAdapter longAdapter;

    private final JsonAdapter intAdapter;

    public TimestampDataJsonAdapter(Moshi converterFactory) {
        converterFactory.getClass();
        Class cls = Long.TYPE;
        Set<Annotation> emptySet = Collections.emptySet();
        // Each adapter is looked up once with no qualifier annotations; the trailing string names
        // the property to Moshi for this lookup.
        this.longAdapter = converterFactory.adapter(cls, emptySet, "seconds");
        this.intAdapter = converterFactory.adapter(Integer.TYPE, emptySet, "nanoseconds");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.getClass();
        jsonReader.beginObject();
        Long l = null;
        Integer num = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // A JSON null for either key fails at once instead of counting as a missing
                    // key.
                    if (selectName == 1 && (num = (Integer) this.intAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("nanoseconds", "nanoseconds", jsonReader);
                    }
                } else if ((l = (Long) this.longAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("seconds", "seconds", jsonReader);
                }
            } else {
                // Unknown property: skip both its name and its value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checked only after endObject, so the whole object is consumed first; seconds is checked
        // before nanoseconds, e.g. {"seconds":5} fails on nanoseconds and {"nanoseconds":1} fails
        // on seconds.
        if (l == null) {
            throw Util.missingProperty("seconds", "seconds", jsonReader);
        } else if (num != null) {
            return new TimestampData(num.intValue(), l.longValue());
        } else {
            throw Util.missingProperty("nanoseconds", "nanoseconds", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        TimestampData timestampData = (TimestampData) obj;
        jsonWriter.getClass();
        if (timestampData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("seconds");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(timestampData.seconds));
            jsonWriter.name("nanoseconds");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(timestampData.nanoseconds));
            jsonWriter.endObject();
            return;
        }
        // A null value is never written as JSON null; callers that need that have to go through a
        // nullSafe wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TimestampData)";
    }
}
