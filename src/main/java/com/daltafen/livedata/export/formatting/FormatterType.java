/*
 * Names the two export row layouts. Moshi serializes these through its built-in enum handling by
 * name, because generateAdapter is false.
 */
package com.daltafen.livedata.export.formatting;

import com.squareup.moshi.JsonClass;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum FormatterType {
    SENSOR_PER_COLUMN,
    SENSOR_PER_ROW;

    private static final /* synthetic */ EnumEntries $ENTRIES;

    static {
        FormatterType[] $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }
}
