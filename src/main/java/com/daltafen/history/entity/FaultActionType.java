package com.daltafen.history.entity;

import unnamed.ListsKt;
import unnamed.EnumEntries;

public enum FaultActionType {
    CLEAR,
    READ;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = ListsKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
