/*
 * Three fault states (confirmed, pending and permanent), each printing as its lowercased name,
 * with a Kotlin-style entries list built once from values() in declaration order.
 */
package com.daltafen.core.fault;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Locale;

public enum FaultType {
    CONFIRMED,
    PENDING,
    PERMANENT;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        String lowerCase = name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
