/*
 * Immutable pair of whole seconds and nanoseconds serialised by Moshi; the constructor takes
 * nanoseconds before seconds.
 */
package com.daltafen.history.database.converter;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TimestampData {
    public final long seconds;
    public final int nanoseconds;

    public TimestampData(int nanoseconds, long seconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }
}
