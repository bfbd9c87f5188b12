package com.daltafen.connection.telemetry.model;

import unnamed.EntryList;
import unnamed.StringSplitter;

public enum ConnectionInitialisationStatus {
    CANCELLED,
    FAILED,
    IN_PROGRESS,
    SUCCESS;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EntryList $ENTRIES = StringSplitter.entriesOf(values());

    public static EntryList getEntries() { return $ENTRIES; }
}
