package unnamed;

import com.daltafen.history.database.converter.TimestampData;

/**
 * Converts TimestampValue to and from a string through the TimestampData converter; null passes
 * through as null both ways.
 */
public final class TimestampConverter {

    public final ObjectConverter converter;

    public TimestampConverter(ConverterFactory converterFactory) {
        this.converter = converterFactory.forType(TimestampData.class);
    }

    public final String serialize(TimestampValue timestamp) {
        if (timestamp == null) {
            return null;
        }

        long seconds = timestamp.seconds;
        int nanos = timestamp.nanos;

        // Nanos come first, then seconds, here and in TimestampValue below.
        TimestampData data = new TimestampData(nanos, seconds);

        return converter.encode(data);
    }

    public final TimestampValue deserialize(String timestamp) {
        if (timestamp == null) {
            return null;
        }

        TimestampData data = (TimestampData) converter.decode(timestamp);

        // A null decode result gives null, the same as a null input.
        if (data == null) {
            return null;
        }

        long seconds = data.seconds;
        int nanos = data.nanoseconds;

        return new TimestampValue(nanos, seconds);
    }

}
