/*
 * The kinds of device connection; each device data class fixes its own kind. Moshi uses its
 * built-in enum handling rather than a dedicated adapter.
 */
package com.daltafen.core.device;

import com.squareup.moshi.JsonClass;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum DeviceType {
    NONE,
    BLUETOOTH,
    WIFI;

    private static final EnumEntries entries;

    static {
        // Built once from values() when the class is first loaded.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
