/*
 * Fault states that each carry an int mask, read through getMask; CONFIRMED and PENDING are single
 * bits, 8 and 4. toString lowercases the name with Locale.ROOT, so FAILED_TEST prints as
 * failed_test in every locale.
 */
package com.daltafen.core.fault;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Locale;

public enum UdsFaultType {
    CONFIRMED(8),
    PENDING(4),
    FAILED_TEST(35);

    private static final EnumEntries $ENTRIES;
    public final int getMask() {
        return this.mask;
    }

    private final int mask;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    UdsFaultType(int mask) {
        this.mask = mask;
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
