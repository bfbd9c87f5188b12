/*
 * Pairs each accepted-Tnc constant with an integer level, NONE at 0 and V1 at 1, which getLevel
 * returns; the Moshi annotation asks for no generated adapter.
 */
package com.daltafen.core.legal;

import com.squareup.moshi.JsonClass;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum AcceptedTnc {
    NONE(0),
    V1(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int level;

    AcceptedTnc(int i) {
        this.level = i;
    }

    public final int getLevel() {
        return this.level;
    }
}
