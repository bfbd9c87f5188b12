/*
 * Immutable record of a connection attempt that failed with an I/O error, carrying the session and
 * app identifiers, device type, a reason string, the connection duration and the OBD protocol
 * number. It is marked for Moshi serialisation, and equals, hashCode and toString cover all seven
 * fields.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent;
import unnamed.HashCombiner;
import unnamed.HashMixer;

@JsonClass(generateAdapter = true)
public final class FailedConnectionIoEvent extends BaseEvent {
    public final String sessionId;

    public final String appVersion;

    public final long appCode;

    public final String deviceType;

    public final String reason;

    public final long connectionDuration;

    public final int obdProtocol;

    /**
     * Parameters come as the int, then the two longs, then four strings, which differs from field
     * order. Because the four strings share a type, swapping sessionId and reason at a call site
     * still compiles and silently stores them in the wrong fields.
     */
    public FailedConnectionIoEvent(int obdProtocol, long appCode, long connectionDuration, String sessionId,
                                   String appVersion, String deviceType, String reason) {
        super(0);
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.appCode = appCode;
        this.deviceType = deviceType;
        this.reason = reason;
        this.connectionDuration = connectionDuration;
        this.obdProtocol = obdProtocol;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FailedConnectionIoEvent)) {
            return false;
        }

        final FailedConnectionIoEvent that = (FailedConnectionIoEvent) other;

        // reason is dereferenced directly like sessionId and deviceType, so all three must be
        // non-null for equals and hashCode; only appVersion is compared null-tolerantly.
        return this.sessionId.equals(that.sessionId) && Intrinsics.areEqual(this.appVersion, that.appVersion)
                && this.appCode == that.appCode && this.deviceType.equals(that.deviceType)
                && this.reason.equals(that.reason) && this.connectionDuration == that.connectionDuration
                && this.obdProtocol == that.obdProtocol;
    }

    @Override
    public int hashCode() {
        // The fields are folded from sessionId innermost out to connectionDuration, each step
        // given the multiplier 31.
        int result = HashMixer.mixLong(HashCombiner.mixString(HashCombiner.mixString(HashMixer.mixLong(
                HashCombiner.mixString(sessionId.hashCode() * 31, 31, appVersion), 31, appCode), 31, deviceType),
                31, reason), 31, connectionDuration);
        // Integer.hashCode returns obdProtocol itself, so it is added to the result unchanged.
        return Integer.hashCode(obdProtocol) + result;
    }

    @Override
    public String toString() {
        return "FailedConnectionIoEvent("
                + "sessionId=" + sessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "appCode=" + appCode + ", "
                + "deviceType=" + deviceType + ", "
                + "reason=" + reason + ", "
                + "connectionDuration=" + connectionDuration + ", "
                + "obdProtocol=" + obdProtocol
                + ")";
    }
}
