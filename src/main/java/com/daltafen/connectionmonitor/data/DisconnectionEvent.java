/*
 * Immutable record of a disconnection carrying the session and app identifiers, the device type, a
 * fullyConnected flag, the session duration and the OBD protocol number. It is marked for Moshi
 * serialisation, and equals, hashCode and toString cover all seven fields in declaration order.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent;
import unnamed.HashCombiner;
import unnamed.HashMixer;

@JsonClass(generateAdapter = true)
public final class DisconnectionEvent extends BaseEvent {

    public final String sessionId;

    public final String appVersion;

    public final long appCode;

    public final String deviceType;

    public final boolean fullyConnected;

    public final long sessionDuration;

    public final int obdProtocol;

    /**
     * Parameter order matches field order, and every argument is stored unchanged without checks.
     */
    public DisconnectionEvent(String sessionId, String appVersion, long appCode, String deviceType,
                              boolean fullyConnected, long sessionDuration, int obdProtocol) {
        super(0);
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.appCode = appCode;
        this.deviceType = deviceType;
        this.fullyConnected = fullyConnected;
        this.sessionDuration = sessionDuration;
        this.obdProtocol = obdProtocol;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DisconnectionEvent)) {
            return false;
        }

        final DisconnectionEvent that = (DisconnectionEvent) other;

        // sessionId and deviceType are dereferenced directly and must be non-null. appVersion is
        // compared through Intrinsics.areEqual.
        return this.sessionId.equals(that.sessionId) && Intrinsics.areEqual(this.appVersion, that.appVersion)
                && this.appCode == that.appCode && this.deviceType.equals(that.deviceType)
                && this.fullyConnected == that.fullyConnected && this.sessionDuration == that.sessionDuration
                && this.obdProtocol == that.obdProtocol;
    }

    @Override
    public int hashCode() {
        // The helper calls are nested with sessionId innermost and sessionDuration outermost, so
        // reading from the inside out gives the field order.
        int result = HashMixer.mixLong(HashCombiner.mixBoolean(HashCombiner.mixString(HashMixer.mixLong(
                HashCombiner.mixString(sessionId.hashCode() * 31, 31, appVersion), 31, appCode), 31, deviceType),
                31, fullyConnected), 31, sessionDuration);
        // obdProtocol is added last without a further multiplication; Integer.hashCode returns its
        // argument, so protocol 6 adds 6.
        return Integer.hashCode(obdProtocol) + result;
    }

    @Override
    public String toString() {
        return "DisconnectionEvent("
                + "sessionId=" + sessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "appCode=" + appCode + ", "
                + "deviceType=" + deviceType + ", "
                + "fullyConnected=" + fullyConnected + ", "
                + "sessionDuration=" + sessionDuration + ", "
                + "obdProtocol=" + obdProtocol
                + ")";
    }
}
