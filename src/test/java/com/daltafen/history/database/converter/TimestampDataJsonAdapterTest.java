/*
 * Checks that Moshi's adapter for TimestampData writes and reads the two timestamp parts as
 * separate JSON fields and rejects input that lacks one.
 */
package com.daltafen.history.database.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class TimestampDataJsonAdapterTest {
    private final JsonAdapter<TimestampData> adapter = new Moshi.Builder().build().adapter(TimestampData.class);

    @Test
    public void keepsSecondsAndNanosecondsApart() throws Exception {
        // The constructor takes nanoseconds first and seconds second, while the JSON is expected
        // to list seconds first.
        String json = adapter.toJson(new TimestampData(500, 1700000000L));
        assertEquals("{\"seconds\":1700000000,\"nanoseconds\":500}", json);
        TimestampData read = adapter.fromJson(json);
        assertEquals(1700000000L, read.seconds);
        assertEquals(500, read.nanoseconds);
    }

    @Test
    public void nanosecondsAreRequired() {
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"seconds\":1}"));
    }
}
