/*
 * Holds one readout of fault data as twelve immutable public fields. Five of them (sessionId,
 * appVersion, appCode, obdProtocol, deviceType) are always set by the JSON adapter. The other
 * seven are strings that may be null. The Moshi annotation ties the class to a separate adapter
 * that maps these fields to JSON keys. equals and hashCode both cover all twelve fields, so adding
 * a field means updating both. toString lists the fields in declaration order.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCombiner;
import unnamed.IntHashCombiner;
import unnamed.BaseEvent;
import unnamed.HashMixer;

/**
 * generateAdapter = true makes Moshi look up FaultsReadoutEventJsonAdapter for this type instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
public final class FaultsReadoutEvent extends BaseEvent {
   public final String sessionId;
   public final String appVersion;
   public final long appCode;
   public final int obdProtocol;
   public final String deviceType;
   /**
    * tier through udsFailedTests can be null; the adapter stores null for JSON null or a missing
    * key.
    */
   public final String tier;
   public final String confirmed;
   public final String pending;
   public final String permanent;
   public final String udsConfirmed;
   public final String udsPending;
   public final String udsFailedTests;

   public FaultsReadoutEvent(String sessionId, String appVersion, long appCode, int obdProtocol, String deviceType, String tier, String confirmed, String pending, String permanent, String udsConfirmed, String udsPending, String udsFailedTests) {
      super(0);
      this.sessionId = sessionId;
      this.appVersion = appVersion;
      this.appCode = appCode;
      this.obdProtocol = obdProtocol;
      this.deviceType = deviceType;
      this.tier = tier;
      this.confirmed = confirmed;
      this.pending = pending;
      this.permanent = permanent;
      this.udsConfirmed = udsConfirmed;
      this.udsPending = udsPending;
      this.udsFailedTests = udsFailedTests;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FaultsReadoutEvent) {
            // Intrinsics.areEqual treats two nulls as equal. The direct equals calls on sessionId
            // and deviceType need this instance's values to be non-null, which the adapter
            // ensures.
            FaultsReadoutEvent event = (FaultsReadoutEvent)other;
            // sessionId and deviceType are compared with equals directly; the other strings go
            // through Intrinsics.areEqual.
            if (this.sessionId.equals(event.sessionId) && Intrinsics.areEqual(this.appVersion, event.appVersion) && this.appCode == event.appCode && this.obdProtocol == event.obdProtocol && this.deviceType.equals(event.deviceType) && Intrinsics.areEqual(this.tier, event.tier) && Intrinsics.areEqual(this.confirmed, event.confirmed) && Intrinsics.areEqual(this.pending, event.pending) && Intrinsics.areEqual(this.permanent, event.permanent) && Intrinsics.areEqual(this.udsConfirmed, event.udsConfirmed) && Intrinsics.areEqual(this.udsPending, event.udsPending) && Intrinsics.areEqual(this.udsFailedTests, event.udsFailedTests)) {
               return true;
            }
         }

         // A different type, or any field that differs, gives false. The outer else covers
         // comparing an object with itself.
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Builds the hash by the multiply-by-31 pattern: add each field's contribution, then
      // multiply by 31. The first three helper calls fold in appVersion, appCode, obdProtocol and
      // deviceType.
      int hash = this.sessionId.hashCode() * 31;
      hash = HashMixer.mixLong(HashCombiner.mixString(hash, 31, this.appVersion), 31, this.appCode);
      hash = HashCombiner.mixString(IntHashCombiner.mixInt(this.obdProtocol, hash, 31), 31, this.deviceType);
      // Holds the zero contribution used for a null udsFailedTests further down.
      int zero = 0;
      String tierValue = this.tier;
      int term;
      // A null optional string adds 0, so events that differ only by one optional field being null
      // or an empty string can share a hash, since "".hashCode() is also 0.
      if (tierValue == null) {
         term = 0;
      } else {
         term = tierValue.hashCode();
      }

      // For example, if tier is "a", whose hashCode is 97, this step gives (hash + 97) * 31.
      hash = (hash + term) * 31;
      String text = this.confirmed;
      if (text == null) {
         term = 0;
      } else {
         term = text.hashCode();
      }

      hash = (hash + term) * 31;
      text = this.pending;
      if (text == null) {
         term = 0;
      } else {
         term = text.hashCode();
      }

      hash = (hash + term) * 31;
      text = this.permanent;
      if (text == null) {
         term = 0;
      } else {
         term = text.hashCode();
      }

      // From here term carries the running total and hash holds each field's contribution, the
      // reverse of the steps above.
      term = (hash + term) * 31;
      String udsText = this.udsConfirmed;
      if (udsText == null) {
         hash = 0;
      } else {
         hash = udsText.hashCode();
      }

      term = (term + hash) * 31;
      udsText = this.udsPending;
      if (udsText == null) {
         hash = 0;
      } else {
         hash = udsText.hashCode();
      }

      text = this.udsFailedTests;
      // This is the last multiply by 31. udsFailedTests is added after it without another
      // multiplication.
      term = (term + hash) * 31;
      hash = zero;
      if (text != null) {
         hash = text.hashCode();
      }

      // If udsFailedTests is null, the result is just the running total, because hash was reset to
      // zero.
      return term + hash;
   }

   @Override
   public final String toString() {
      // StringBuilder.append writes "null" for null fields, so an event with no tier prints
      // tier=null.
      StringBuilder builder = new StringBuilder("FaultsReadoutEvent(sessionId=");
      builder.append(this.sessionId);
      builder.append(", appVersion=");
      builder.append(this.appVersion);
      builder.append(", appCode=");
      builder.append(this.appCode);
      builder.append(", obdProtocol=");
      builder.append(this.obdProtocol);
      builder.append(", deviceType=");
      builder.append(this.deviceType);
      builder.append(", tier=");
      builder.append(this.tier);
      builder.append(", confirmed=");
      builder.append(this.confirmed);
      builder.append(", pending=");
      builder.append(this.pending);
      builder.append(", permanent=");
      builder.append(this.permanent);
      builder.append(", udsConfirmed=");
      builder.append(this.udsConfirmed);
      builder.append(", udsPending=");
      builder.append(this.udsPending);
      builder.append(", udsFailedTests=");
      builder.append(this.udsFailedTests);
      builder.append(")");
      return builder.toString();
   }
}
