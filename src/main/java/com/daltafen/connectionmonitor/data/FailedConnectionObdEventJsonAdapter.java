/*
 * Converts FailedConnectionObdEvent objects to and from JSON objects with nine keys through
 * Moshi's streaming reader and writer. Seven keys are required. failed_command and failed_response
 * are optional and may be null or absent. The constructor fetches five delegate adapters that both
 * directions share. fromJson reads keys in any order into nullable locals and builds the event
 * only after the object closes and every required key has been seen. toJson always writes all nine
 * keys in table order, passing the two optional strings to their delegate even when they are null.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class FailedConnectionObdEventJsonAdapter extends JsonAdapter {
   /**
    * Nine names whose positions (0 to 8) are the case numbers in fromJson. failed_command and
    * failed_response at 5 and 6 are the only keys read without a null check.
    */
   private final JsonReader.Options options = JsonReader.Options.of("session_id", "app_version", "app_code", "device_type", "connection_duration",
         "failed_command", "failed_response", "obd_protocol", "timeout");
   private final JsonAdapter stringAdapter;
   private final JsonAdapter longAdapter;
   private final JsonAdapter nullableStringAdapter;
   private final JsonAdapter intAdapter;
   private final JsonAdapter booleanAdapter;
   public FailedConnectionObdEventJsonAdapter(Moshi converterFactory) {
      this.stringAdapter = converterFactory.adapter(String.class, Collections.emptySet(), "sessionId");
      this.longAdapter = converterFactory.adapter(Long.TYPE, Collections.emptySet(), "appCode");
      // Same String type as stringAdapter. The difference lies only in use: values from this
      // adapter are never checked for null, so JSON null is accepted for these two properties.
      this.nullableStringAdapter = converterFactory.adapter(String.class, Collections.emptySet(), "failedCommand");
      this.intAdapter = converterFactory.adapter(Integer.TYPE, Collections.emptySet(), "obdProtocol");
      // Requests the primitive boolean adapter for timeout.
      this.booleanAdapter = converterFactory.adapter(Boolean.TYPE, Collections.emptySet(), "timeout");
   }

   @Override
   public final String toString() {
      // 46 is only the builder's starting capacity, giving
      // GeneratedJsonAdapter(FailedConnectionObdEvent).
      StringBuilder builder = new StringBuilder(46);
      builder.append("GeneratedJsonAdapter(");
      builder.append("FailedConnectionObdEvent");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Called only so that a null reader throws NullPointerException at once.
      reader.getClass();
      reader.beginObject();

      // A null local stands for "not yet read" for the seven required keys. For failedCommand and
      // failedResponse it can also mean an explicit JSON null.
      Long appCode = null;
      Long connectionDuration = null;
      String sessionId = null;
      String appVersion = null;
      Integer obdProtocol = null;
      Boolean timeout = null;
      String deviceType = null;
      String failedCommand = null;
      String failedResponse = null;

      while(reader.hasNext()) {
         // An unknown name gives -1 and is skipped. A duplicate key replaces the value stored
         // earlier.
         switch(reader.selectName(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            sessionId = (String)this.stringAdapter.fromJson(reader);
            if (sessionId == null) {
               // Required strings turn a JSON null into a JsonDataException that names both the
               // property and the key.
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
            deviceType = (String)this.stringAdapter.fromJson(reader);
            if (deviceType == null) {
               throw Util.unexpectedNull("deviceType", "device_type", reader);
            }
            break;
         case 4:
            connectionDuration = (Long)this.longAdapter.fromJson(reader);
            if (connectionDuration == null) {
               throw Util.unexpectedNull("connectionDuration", "connection_duration", reader);
            }
            break;
         case 5:
            failedCommand = (String)this.nullableStringAdapter.fromJson(reader);
            // No null check, so a JSON null here simply leaves failedCommand null. continue ends
            // this pass just as break would.
            continue;
         case 6:
            // failedResponse likewise takes a JSON null without complaint.
            failedResponse = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 7:
            obdProtocol = (Integer)this.intAdapter.fromJson(reader);
            if (obdProtocol == null) {
               throw Util.unexpectedNull("obdProtocol", "obd_protocol", reader);
            }
            break;
         case 8:
            timeout = (Boolean)this.booleanAdapter.fromJson(reader);
            if (timeout == null) {
               // timeout must be present and non-null, unlike the two optional strings.
               throw Util.unexpectedNull("timeout", "timeout", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Only required keys are checked, in a fixed order, and the first absent one is reported. An
      // object without failed_command or failed_response still succeeds, with those fields null.
      if (sessionId == null) {
         throw Util.missingProperty("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw Util.missingProperty("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw Util.missingProperty("appCode", "app_code", reader);
      } else {
         // Unboxing is guarded by the null check just above.
         long appCodeValue = appCode;
         if (deviceType == null) {
            throw Util.missingProperty("deviceType", "device_type", reader);
         } else if (connectionDuration == null) {
            throw Util.missingProperty("connectionDuration", "connection_duration", reader);
         } else {
            long connectionDurationValue = connectionDuration;
            if (obdProtocol == null) {
               throw Util.missingProperty("obdProtocol", "obd_protocol", reader);
            } else {
               int obdProtocolValue = obdProtocol;
               if (timeout == null) {
                  throw Util.missingProperty("timeout", "timeout", reader);
               } else {
                  boolean timeoutValue = timeout;
                  // failedCommand and failedResponse are passed as read, possibly null. The other
                  // values are passed after the null checks.
                  return new FailedConnectionObdEvent(sessionId, appVersion, appCodeValue, deviceType, connectionDurationValue, failedCommand, failedResponse, obdProtocolValue, timeoutValue);
               }
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast throws ClassCastException for a foreign type. Null passes the cast and reaches
      // the else branch.
      FailedConnectionObdEvent event = (FailedConnectionObdEvent)value;
      writer.getClass();
      // A null event throws NullPointerException rather than producing JSON null.
      if (event != null) {
         writer.beginObject();
         writer.name("session_id");
         this.stringAdapter.toJson(writer, event.sessionId);
         writer.name("app_version");
         this.stringAdapter.toJson(writer, event.appVersion);
         writer.name("app_code");
         this.longAdapter.toJson(writer, event.appCode);
         writer.name("device_type");
         this.stringAdapter.toJson(writer, event.deviceType);
         writer.name("connection_duration");
         this.longAdapter.toJson(writer, event.connectionDuration);
         // The two optional strings go through the nullable delegate, which accepts a null field
         // value. Every other key is written the same way as in the other event adapters.
         writer.name("failed_command");
         this.nullableStringAdapter.toJson(writer, event.failedCommand);
         writer.name("failed_response");
         this.nullableStringAdapter.toJson(writer, event.failedResponse);
         writer.name("obd_protocol");
         this.intAdapter.toJson(writer, event.obdProtocol);
         writer.name("timeout");
         this.booleanAdapter.toJson(writer, event.timeout);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
