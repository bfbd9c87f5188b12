/*
 * Turns Firebase Timestamps into JSON strings and back using a Moshi adapter for TimestampData,
 * keeping seconds and nanoseconds.
 */
package unnamed;

import com.daltafen.history.database.converter.TimestampData;
import com.google.firebase.Timestamp;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Converts Timestamp to and from a string through the TimestampData converter; null passes
 * through as null both ways.
 */
public final class TimestampConverter {

    /**
     * The adapter is created once in the constructor and reused by both directions.
     */
    public final JsonAdapter converter;

    public TimestampConverter(Moshi converterFactory) {
        this.converter = converterFactory.adapter(TimestampData.class);
    }

    public final String serialize(Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }

        long seconds = timestamp.getSeconds();
        int nanos = timestamp.getNanoseconds();

        // TimestampData takes nanos first, then seconds.
        TimestampData data = new TimestampData(nanos, seconds);

        return converter.toJson(data);
    }

    public final Timestamp deserialize(String timestamp) {
        if (timestamp == null) {
            return null;
        }

        TimestampData data;
        try {
            data = (TimestampData) converter.fromJson(timestamp);
        } catch (IOException e) {
            // fromJson's checked IOException, raised for malformed JSON, is rethrown unchecked so
            // callers need no throws clause.
            throw new UncheckedIOException(e);
        }

        // The JSON literal null decodes to null, which is returned as a null Timestamp rather than
        // failing.
        if (data == null) {
            return null;
        }

        long seconds = data.seconds;
        int nanos = data.nanoseconds;

        // Timestamp's constructor takes seconds first, the reverse of TimestampData's order.
        return new Timestamp(seconds, nanos);
    }

}
