/*
 * Immutable analytics event for a cancelled connection, carrying the session, the app build, the
 * device type and the session length. Moshi's generated adapter maps it to JSON, and equality and
 * hashing cover all five fields.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent;
import unnamed.HashCombiner;
import unnamed.HashMixer;

@JsonClass(generateAdapter = true)
public final class CancelConnectionClickEvent extends BaseEvent {

	public final String sessionId;

	public final String appVersion;

	public final long appCode;

	public final String deviceType;

	public final long sessionDuration;

	public CancelConnectionClickEvent(String sessionId, String appVersion, long appCode, String deviceType, long sessionDuration) {
		super(0);
		// getClass() acts as a null check: a null appVersion throws NullPointerException before
		// any field is set.
		appVersion.getClass();

		this.sessionId = sessionId;
		this.appVersion = appVersion;
		this.appCode = appCode;
		this.deviceType = deviceType;
		this.sessionDuration = sessionDuration;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other instanceof CancelConnectionClickEvent) {
			final CancelConnectionClickEvent event = (CancelConnectionClickEvent) other;

			// Strings are compared by value and longs with ==, so two events are equal only when
			// all five fields match.
			return this.sessionId.equals(event.sessionId) && Intrinsics.areEqual(this.appVersion, event.appVersion) && this.appCode == event.appCode &&
				this.deviceType.equals(event.deviceType) && this.sessionDuration == event.sessionDuration;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in in declaration order, with 31 passed to each helper step, and the
		// hash of sessionDuration is added at the end. Equal events feed in the same values, so
		// they hash alike.
		return Long.hashCode(this.sessionDuration)
			+ HashCombiner.mixString(
			HashMixer.mixLong(
				HashCombiner.mixString(this.sessionId.hashCode() * 31, 31, this.appVersion),
				31,
				this.appCode
			),
			31, this.deviceType
		);
	}

	@Override
	public final String toString() {
		return "CancelConnectionClickEvent(sessionId=" + this.sessionId + ", appVersion=" + this.appVersion + ", appCode=" + this.appCode + ", deviceType=" + this.deviceType + ", sessionDuration=" + this.sessionDuration + ')';
	}
}
