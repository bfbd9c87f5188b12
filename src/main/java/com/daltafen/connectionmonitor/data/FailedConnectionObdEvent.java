/*
 * Immutable record of a connection that failed during the OBD exchange, carrying the session and
 * app identifiers, device type, connection duration, the failed command and its response, the OBD
 * protocol number and a timeout flag. failedCommand and failedResponse may be null, and equals and
 * hashCode handle them with explicit null checks. It is marked for Moshi serialisation, and all
 * nine fields appear in toString.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent;
import unnamed.HashCombiner;
import unnamed.HashMixer;
import unnamed.IntHashCombiner;

@JsonClass(generateAdapter = true)
public final class FailedConnectionObdEvent extends BaseEvent {
    public final String sessionId;

    public final String appVersion;

    public final long appCode;

    public final String deviceType;

    public final long connectionDuration;

    public final String failedCommand;

    public final String failedResponse;

    public final int obdProtocol;

    public final boolean timeout;

    /**
     * Parameter order matches field order; each argument is stored as given.
     */
    public FailedConnectionObdEvent(String sessionId, String appVersion, long appCode,
                                    String deviceType, long connectionDuration, String failedCommand,
                                    String failedResponse, int obdProtocol, boolean timeout) {
        super(0);
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.appCode = appCode;
        this.deviceType = deviceType;
        this.connectionDuration = connectionDuration;
        this.failedCommand = failedCommand;
        this.failedResponse = failedResponse;
        this.obdProtocol = obdProtocol;
        this.timeout = timeout;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FailedConnectionObdEvent)) {
            return false;
        }

        final FailedConnectionObdEvent that = (FailedConnectionObdEvent) other;

        // failedCommand and failedResponse may be null and are compared through
        // Intrinsics.areEqual. sessionId and deviceType must be non-null.
        return this.sessionId.equals(that.sessionId) && Intrinsics.areEqual(this.appVersion, that.appVersion)
                && this.appCode == that.appCode && this.deviceType.equals(that.deviceType)
                && this.connectionDuration == that.connectionDuration
                && Intrinsics.areEqual(this.failedCommand, that.failedCommand)
                && Intrinsics.areEqual(this.failedResponse, that.failedResponse)
                && this.obdProtocol == that.obdProtocol && this.timeout == that.timeout;
    }

    @Override
    public int hashCode() {
        // The first five fields are folded in declaration order through the helper calls; the two
        // nullable strings are folded inline below.
        int result = HashMixer.mixLong(HashCombiner.mixString(HashMixer.mixLong(
                HashCombiner.mixString(sessionId.hashCode() * 31, 31, appVersion), 31, appCode), 31, deviceType),
                31, connectionDuration);
        // A null failedCommand contributes 0 before the multiplication, so a running value of 10
        // with a null command gives 310.
        int result1 = (result + (failedCommand == null ? 0 : failedCommand.hashCode())) * 31;
        // failedResponse follows the same pattern: its hash, or 0 when null, is added and the sum
        // is multiplied by 31.
        int result2 = (result1 + (failedResponse != null ? failedResponse.hashCode() : 0)) * 31;
        int result3 = IntHashCombiner.mixInt(obdProtocol, result2, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added without
        // a further multiplication.
        return Boolean.hashCode(timeout) + result3;
    }

    @Override
    public String toString() {
        // A null failedCommand or failedResponse prints as "null".
        return "FailedConnectionObdEvent("
                + "sessionId=" + sessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "appCode=" + appCode + ", "
                + "deviceType=" + deviceType + ", "
                + "connectionDuration=" + connectionDuration + ", "
                + "failedCommand=" + failedCommand + ", "
                + "failedResponse=" + failedResponse + ", "
                + "obdProtocol=" + obdProtocol + ", "
                + "timeout=" + timeout
                + ")";
    }
}
