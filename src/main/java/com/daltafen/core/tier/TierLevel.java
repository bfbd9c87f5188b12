/*
 * Names the two tiers, FREE and PRO, with no extra data; no generated Moshi adapter is requested.
 */
package com.daltafen.core.tier;

import com.squareup.moshi.JsonClass;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum TierLevel {
    FREE,
    PRO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
