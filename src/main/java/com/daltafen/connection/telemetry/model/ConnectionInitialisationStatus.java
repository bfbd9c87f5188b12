/*
 * Four fixed states for a connection initialisation, with the entries list built once from
 * values() and reused.
 */
package com.daltafen.connection.telemetry.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionInitialisationStatus {
    CANCELLED,
    FAILED,
    IN_PROGRESS,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return $ENTRIES; }
}
