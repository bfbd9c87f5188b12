/*
 * Enumerates FAILED, IN_PROGRESS, SUCCESS and DELETED in that order; getEntries returns one
 * entries list built once.
 */
package com.daltafen.history.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionStatus {
    FAILED,
    IN_PROGRESS,
    SUCCESS,
    DELETED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
