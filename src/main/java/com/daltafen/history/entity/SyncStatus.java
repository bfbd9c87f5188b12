/*
 * Enumerates NONE, SCHEDULED and DONE; getEntries returns one shared entries list built from
 * values().
 */
package com.daltafen.history.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncStatus {
    NONE,
    SCHEDULED,
    DONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
