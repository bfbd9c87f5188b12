/*
 * The two unit systems, metric and imperial, marked for Moshi without a generated adapter, with
 * entries listed in order.
 */
package com.daltafen.core.units;

import com.squareup.moshi.JsonClass;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum UnitsSystem {
    METRIC,
    IMPERIAL,
    ;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
