package com.daltafen.history.model;

import unnamed.ListsKt;
import unnamed.EnumEntries;

public enum ConnectionStatus {
    FAILED,
    IN_PROGRESS,
    SUCCESS,
    DELETED;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = ListsKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
