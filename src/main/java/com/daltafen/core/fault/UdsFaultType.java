package com.daltafen.core.fault;

import java.util.Locale;

import unnamed.StringSplitter;
import unnamed.si1;

public enum UdsFaultType {
    /**
     * As bits, 8 is bit 3 and 4 is bit 2, while 35 is 0b100011 (bits 0, 1 and 5). No two masks
     * share a bit.
     */
    CONFIRMED(8),
    PENDING(4),
    FAILED_TEST(35);

    private static final si1 $ENTRIES;
    public final int getMask() {
        return this.mask;
    }

    private final int mask;

    static {
        $ENTRIES = StringSplitter.entriesOf(values());
    }

    UdsFaultType(int mask) {
        this.mask = mask;
    }

    public static si1 getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps the lowercase name the same whatever the device locale is.
        String lowerCase = name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
