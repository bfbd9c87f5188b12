/*
 * Immutable record of a successful connection carrying the session and app identifiers, the OBD
 * protocol number, the device type, the connection duration and an availablePids string that may
 * be null. It is marked for Moshi serialisation, and equals, hashCode and toString cover all seven
 * fields in declaration order.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent;
import unnamed.HashCombiner;
import unnamed.HashMixer;
import unnamed.IntHashCombiner;

@JsonClass(generateAdapter = true)
public final class SuccessfulConnectionEvent extends BaseEvent {
    public final String sessionId;

    public final String appVersion;

    public final long appCode;

    public final int obdProtocol;

    public final String deviceType;

    public final long connectionDuration;

    /**
     * A single string rather than a collection, and it may be null; equals and hashCode both allow
     * for that.
     */
    public final String availablePids;

    /**
     * Parameters come as the int, then the two longs, then four strings, which differs from field
     * order, so callers must match by position.
     */
    public SuccessfulConnectionEvent(int obdProtocol, long appCode, long connectionDuration,
                                     String sessionId, String appVersion, String deviceType, String availablePids) {
        super(0);
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.appCode = appCode;
        this.obdProtocol = obdProtocol;
        this.deviceType = deviceType;
        this.connectionDuration = connectionDuration;
        this.availablePids = availablePids;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SuccessfulConnectionEvent)) {
            return false;
        }

        final SuccessfulConnectionEvent that = (SuccessfulConnectionEvent) other;

        // availablePids may be null and goes through Intrinsics.areEqual. sessionId and
        // deviceType must be non-null.
        return this.sessionId.equals(that.sessionId) && Intrinsics.areEqual(this.appVersion, that.appVersion)
                && this.appCode == that.appCode && this.obdProtocol == that.obdProtocol
                && this.deviceType.equals(that.deviceType) && this.connectionDuration == that.connectionDuration
                && Intrinsics.areEqual(this.availablePids, that.availablePids);
    }

    @Override
    public int hashCode() {
        // The first three fields are folded exactly as in the other event classes, giving a shared
        // prefix.
        int result = HashMixer.mixLong(HashCombiner.mixString(sessionId.hashCode() * 31, 31, appVersion), 31, appCode);
        // obdProtocol, deviceType and connectionDuration continue the chain in declaration order.
        int result1 = HashMixer.mixLong(HashCombiner.mixString(IntHashCombiner.mixInt(obdProtocol, result, 31), 31,
                deviceType), 31, connectionDuration);
        // availablePids is added last without a further multiplication, and contributes 0 when
        // null.
        return result1 + (availablePids == null ? 0 : availablePids.hashCode());
    }

    @Override
    public String toString() {
        return "SuccessfulConnectionEvent("
                + "sessionId=" + sessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "appCode=" + appCode + ", "
                + "obdProtocol=" + obdProtocol + ", "
                + "deviceType=" + deviceType + ", "
                + "connectionDuration=" + connectionDuration + ", "
                + "availablePids=" + availablePids
                + ")";
    }
}
