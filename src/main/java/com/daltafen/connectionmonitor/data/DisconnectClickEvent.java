/*
 * Immutable record of a disconnect action carrying the session id, app version, app code and
 * session duration. DisconnectClickEventJsonAdapter maps it to and from a JSON object with
 * snake_case keys, and equals, hashCode and toString cover all four fields.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent;
import unnamed.HashCombiner;
import unnamed.HashMixer;

@JsonClass(generateAdapter = true)
public final class DisconnectClickEvent extends BaseEvent {
    public final String sessionId;

    public final String appVersion;

    public final long appCode;

    public final long sessionDuration;

    /**
     * Parameter order differs from field order: the two longs come first, then the two strings,
     * and the adapter calls it in exactly this order.
     */
    public DisconnectClickEvent(long appCode, long sessionDuration, String sessionId, String appVersion) {
        super(0);
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.appCode = appCode;
        this.sessionDuration = sessionDuration;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DisconnectClickEvent)) {
            return false;
        }

        final DisconnectClickEvent that = (DisconnectClickEvent) other;

        // sessionId is dereferenced directly, so it must be non-null here; appVersion is compared
        // through Intrinsics.areEqual.
        return this.sessionId.equals(that.sessionId) && Intrinsics.areEqual(this.appVersion, that.appVersion)
                && this.appCode == that.appCode && this.sessionDuration == that.sessionDuration;
    }

    @Override
    public int hashCode() {
        // The first three fields are folded exactly as in ConnectClickEvent's hash.
        int result = HashMixer.mixLong(HashCombiner.mixString(sessionId.hashCode() * 31, 31, appVersion), 31, appCode);
        // Long.hashCode is (int)(v ^ (v >>> 32)), so a sessionDuration of 5000 adds 5000.
        return Long.hashCode(sessionDuration) + result;
    }

    @Override
    public String toString() {
        return "DisconnectClickEvent("
                + "sessionId=" + sessionId + ", "
                + "appVersion=" + appVersion + ", "
                + "appCode=" + appCode + ", "
                + "sessionDuration=" + sessionDuration
                + ")";
    }
}
