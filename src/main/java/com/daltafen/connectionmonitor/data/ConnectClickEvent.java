/*
 * Immutable value holding what is recorded when a connect action is taken: session and app
 * identifiers, the chosen OBD protocol number, the device type, three connection option flags, and
 * running counts of successful and failed connections. @JsonClass(generateAdapter = true) marks it
 * for Moshi, which serialises it through a per-class JsonAdapter. equals, hashCode and toString
 * all cover the ten fields in declaration order, so two events built from identical values compare
 * equal and hash alike.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent;
import unnamed.HashCombiner;
import unnamed.HashMixer;
import unnamed.IntHashCombiner;

@JsonClass(generateAdapter = true)
public final class ConnectClickEvent extends BaseEvent {
    public final String sessionId;

    public final String appVersion;

    /**
     * appCode is the only long field here; it is compared with == and folded into the hash through
     * HashMixer.mixLong rather than the int helper.
     */
    public final long appCode;

    /**
     * Held as a raw int with no range check, so any int value is accepted and carried through
     * equals, hashCode and toString.
     */
    public final int selectedObdProtocol;

    public final String deviceType;

    public final boolean insecureConnection;

    public final boolean waitLongerForEcuResponses;

    public final boolean doNotReadVin;

    /**
     * Neither count is validated, so zero or negative values are stored as given.
     */
    public final int successfulConnectionsCount;

    public final int failedConnectionsCount;

    /**
     * Parameter order matches field order; each argument is stored unchanged and none is checked
     * for null here.
     */
    public ConnectClickEvent(String sessionId, String appVersion, long appCode, int selectedObdProtocol,
                             String deviceType, boolean insecureConnection, boolean waitLongerForEcuResponses,
                             boolean doNotReadVin, int successfulConnectionsCount, int failedConnectionsCount) {
        super(0);
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.appCode = appCode;
        this.selectedObdProtocol = selectedObdProtocol;
        this.deviceType = deviceType;
        this.insecureConnection = insecureConnection;
        this.waitLongerForEcuResponses = waitLongerForEcuResponses;
        this.doNotReadVin = doNotReadVin;
        this.successfulConnectionsCount = successfulConnectionsCount;
        this.failedConnectionsCount = failedConnectionsCount;
    }

    @Override
    public boolean equals(final Object other) {
        // The identity check returns true before any field is dereferenced.
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // only another ConnectClickEvent can match.
        if (!(other instanceof ConnectClickEvent)) {
            return false;
        }

        final ConnectClickEvent that = (ConnectClickEvent) other;

        // sessionId and deviceType are dereferenced directly, so a null in either makes equals and
        // hashCode throw NullPointerException. appVersion goes through Intrinsics.areEqual
        // instead.
        return this.sessionId.equals(that.sessionId) && Intrinsics.areEqual(this.appVersion, that.appVersion)
                && this.appCode == that.appCode && this.selectedObdProtocol == that.selectedObdProtocol
                && this.deviceType.equals(that.deviceType) && this.insecureConnection == that.insecureConnection
                && this.waitLongerForEcuResponses == that.waitLongerForEcuResponses
                && this.doNotReadVin == that.doNotReadVin
                && this.successfulConnectionsCount == that.successfulConnectionsCount
                && this.failedConnectionsCount == that.failedConnectionsCount;
    }

    @Override
    public int hashCode() {
        // The hash starts from sessionId.hashCode() * 31 and threads the running value through
        // helper calls, each given 31 and the next field in declaration order, so reordering
        // fields changes every hash value.
        int result = HashMixer.mixLong(HashCombiner.mixString(sessionId.hashCode() * 31, 31, appVersion), 31, appCode);
        int result1 = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(
                HashCombiner.mixString(IntHashCombiner.mixInt(selectedObdProtocol, result, 31), 31, deviceType),
                31, insecureConnection), 31, waitLongerForEcuResponses), 31, doNotReadVin);
        int result2 = IntHashCombiner.mixInt(successfulConnectionsCount, result1, 31);
        // The last field is added without a further multiplication; Integer.hashCode returns its
        // argument, so failedConnectionsCount = 3 adds exactly 3 to result2.
        return Integer.hashCode(failedConnectionsCount) + result2;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null string prints as "null".
        return "ConnectClickEvent("
                + "sessionId=" + sessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "appCode=" + appCode + ", "
                + "selectedObdProtocol=" + selectedObdProtocol + ", "
                + "deviceType=" + deviceType + ", "
                + "insecureConnection=" + insecureConnection + ", "
                + "waitLongerForEcuResponses=" + waitLongerForEcuResponses + ", "
                + "doNotReadVin=" + doNotReadVin + ", "
                + "successfulConnectionsCount=" + successfulConnectionsCount + ", "
                + "failedConnectionsCount=" + failedConnectionsCount
                + ")";
    }
}
