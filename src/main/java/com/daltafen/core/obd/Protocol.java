/*
 * Connection protocols, each with a fixed int id that equals its position in the declaration, from
 * AUTO at 0 to CAN_29_250 at 9. The entries are listed once in that order, and a ProtocolCompanion
 * instance is exposed as Companion.
 */
package com.daltafen.core.obd;

import com.squareup.moshi.JsonClass;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.ProtocolCompanion;

@JsonClass(generateAdapter = false)
public enum Protocol {
    AUTO(0),
    J1850_PWM(1),
    J1850_VPW(2),
    ISO_9141_2(3),
    KWP_5BAUD(4),
    KWP_FAST(5),
    CAN_11_500(6),
    CAN_29_500(7),
    CAN_11_250(8),
    CAN_29_250(9);

    private static final EnumEntries $ENTRIES;

    private final int id;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    Protocol(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public static final ProtocolCompanion Companion = new ProtocolCompanion();
}
