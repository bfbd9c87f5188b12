/*
 * Holds the privacy state: opted in under V1, opted out, or not yet decided; no generated Moshi
 * adapter is requested.
 */
package com.daltafen.core.privacy;

import com.squareup.moshi.JsonClass;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum PrivacyChoice {
    OPT_IN_V1,
    OPT_OUT,
    NOT_DECIDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
