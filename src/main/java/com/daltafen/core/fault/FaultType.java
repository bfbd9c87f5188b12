package com.daltafen.core.fault;

import java.util.Locale;

import unnamed.StringSplitter;
import unnamed.si1;

public enum FaultType {
    CONFIRMED,
    PENDING,
    PERMANENT;

    private static final si1 $ENTRIES;

    static {
        $ENTRIES = StringSplitter.entriesOf(values());
    }

    public static si1 getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        // Locale.ROOT avoids locale-specific casing: under a Turkish default locale, "PENDING"
        // would lowercase with a dotless i.
        String lowerCase = name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
