/*
 * Converts FaultsReadoutEvent objects to and from JSON objects with twelve keys through Moshi's
 * streaming reader and writer. Five keys are required: session_id, app_version, app_code,
 * obd_protocol and device_type. The seven fault-list keys are optional and may be null. The
 * constructor obtains four delegate adapters that both directions share. fromJson gathers keys in
 * any order into nullable locals, rejects the input after the object closes if a required key is
 * absent, and passes the optional strings through unchanged. toJson always writes all twelve keys
 * in the same order as the name table.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class FaultsReadoutEventJsonAdapter extends JsonAdapter {
   /**
    * A key's position is its case number in fromJson: 0 to 4 are required, 5 to 11 are optional
    * strings.
    */
   private final JsonReader.Options options = JsonReader.Options.of("session_id", "app_version", "app_code", "obd_protocol", "device_type", "tier",
         "confirmed", "pending", "permanent", "uds_confirmed", "uds_pending", "uds_failed_tests");
   private final JsonAdapter stringAdapter;
   private final JsonAdapter longAdapter;
   private final JsonAdapter intAdapter;
   private final JsonAdapter nullableStringAdapter;
   public FaultsReadoutEventJsonAdapter(Moshi converterFactory) {
      // stringAdapter serves the three required strings: sessionId, appVersion and deviceType.
      this.stringAdapter = converterFactory.adapter(String.class, Collections.emptySet(), "sessionId");
      this.longAdapter = converterFactory.adapter(Long.TYPE, Collections.emptySet(), "appCode");
      this.intAdapter = converterFactory.adapter(Integer.TYPE, Collections.emptySet(), "obdProtocol");
      // Requests the same String type as stringAdapter. Its results are never null-checked, which
      // is what makes tier and the six fault strings optional.
      this.nullableStringAdapter = converterFactory.adapter(String.class, Collections.emptySet(), "tier");
   }

   @Override
   public final String toString() {
      // 40 is only the starting capacity. The text is GeneratedJsonAdapter(FaultsReadoutEvent).
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(");
      builder.append("FaultsReadoutEvent");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Throws NullPointerException immediately for a null reader.
      reader.getClass();
      reader.beginObject();

      // For the five required keys, null means "not yet read". For the seven optional ones it
      // means absent or JSON null, and both reach the event as null.
      Long appCode = null;
      Integer obdProtocol = null;
      String sessionId = null;
      String appVersion = null;
      String deviceType = null;
      String tier = null;
      String confirmed = null;
      String pending = null;
      String permanent = null;
      String udsConfirmed = null;
      String udsPending = null;
      String udsFailedTests = null;

      while(reader.hasNext()) {
         // -1 means a name outside the table, which is skipped. A repeated key keeps the last
         // value read.
         switch(reader.selectName(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            sessionId = (String)this.stringAdapter.fromJson(reader);
            if (sessionId == null) {
               // A JSON null for a required key becomes a JsonDataException naming the property
               // and the key.
               throw Util.unexpectedNull("sessionId", "session_id", reader);
            }
            break;
         case 1:
            appVersion = (String)this.stringAdapter.fromJson(reader);
            if (appVersion == null) {
               throw Util.unexpectedNull("appVersion", "app_version", reader);
            }
            break;
         case 2:
            appCode = (Long)this.longAdapter.fromJson(reader);
            if (appCode == null) {
               throw Util.unexpectedNull("appCode", "app_code", reader);
            }
            break;
         case 3:
            obdProtocol = (Integer)this.intAdapter.fromJson(reader);
            if (obdProtocol == null) {
               throw Util.unexpectedNull("obdProtocol", "obd_protocol", reader);
            }
            break;
         case 4:
            deviceType = (String)this.stringAdapter.fromJson(reader);
            if (deviceType == null) {
               throw Util.unexpectedNull("deviceType", "device_type", reader);
            }
            break;
         case 5:
            // Optional values are stored without a null check, so JSON null is accepted.
            tier = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 6:
            confirmed = (String)this.nullableStringAdapter.fromJson(reader);
            // This continue has the same effect as break, because the switch ends the loop body.
            continue;
         case 7:
            pending = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 8:
            permanent = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 9:
            udsConfirmed = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 10:
            udsPending = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 11:
            udsFailedTests = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Only the five required keys are checked, in a fixed order, and only the first absent one
      // is reported. An object with just those five keys builds an event whose other seven fields
      // are null.
      if (sessionId == null) {
         throw Util.missingProperty("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw Util.missingProperty("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw Util.missingProperty("appCode", "app_code", reader);
      } else {
         // These unboxings follow the null checks, so they cannot throw.
         long appCodeValue = appCode;
         if (obdProtocol == null) {
            throw Util.missingProperty("obdProtocol", "obd_protocol", reader);
         } else {
            int obdProtocolValue = obdProtocol;
            if (deviceType == null) {
               throw Util.missingProperty("deviceType", "device_type", reader);
            } else {
               // The argument order matches both the JSON key order and the event's field order.
               return new FaultsReadoutEvent(sessionId, appVersion, appCodeValue, obdProtocolValue, deviceType, tier, confirmed, pending, permanent, udsConfirmed, udsPending, udsFailedTests);
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast rejects a wrong type with ClassCastException. A null value goes on to the else
      // branch.
      FaultsReadoutEvent event = (FaultsReadoutEvent)value;
      writer.getClass();
      // A null event throws NullPointerException instead of writing JSON null.
      if (event != null) {
         writer.beginObject();
         writer.name("session_id");
         this.stringAdapter.toJson(writer, event.sessionId);
         writer.name("app_version");
         this.stringAdapter.toJson(writer, event.appVersion);
         writer.name("app_code");
         this.longAdapter.toJson(writer, event.appCode);
         writer.name("obd_protocol");
         this.intAdapter.toJson(writer, event.obdProtocol);
         writer.name("device_type");
         this.stringAdapter.toJson(writer, event.deviceType);
         // The seven optional strings go through the nullable delegate, so a null field is handed
         // over as is. Key order matches the options table.
         writer.name("tier");
         this.nullableStringAdapter.toJson(writer, event.tier);
         writer.name("confirmed");
         this.nullableStringAdapter.toJson(writer, event.confirmed);
         writer.name("pending");
         this.nullableStringAdapter.toJson(writer, event.pending);
         writer.name("permanent");
         this.nullableStringAdapter.toJson(writer, event.permanent);
         writer.name("uds_confirmed");
         this.nullableStringAdapter.toJson(writer, event.udsConfirmed);
         writer.name("uds_pending");
         this.nullableStringAdapter.toJson(writer, event.udsPending);
         writer.name("uds_failed_tests");
         this.nullableStringAdapter.toJson(writer, event.udsFailedTests);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
