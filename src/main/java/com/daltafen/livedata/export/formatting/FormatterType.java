package com.daltafen.livedata.export.formatting;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;
import unnamed.JsonClass;

/**
 * With generateAdapter = false, Moshi stores these as constant names, so renaming a constant
 * changes the saved values.
 */
@JsonClass(generateAdapter = false)
public enum FormatterType {
    SENSOR_PER_COLUMN,
    SENSOR_PER_ROW;

    private static final /* synthetic */ EnumEntries $ENTRIES;

    static {
        FormatterType[] $values = values();
        $ENTRIES = new EnumEntriesList($values);
    }
}
