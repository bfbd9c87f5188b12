/*
 * Converts FailedConnectionIoEvent objects to and from JSON objects with seven keys, all of them
 * required, through Moshi's streaming API. Three delegate adapters (string, long and int) are
 * obtained once in the constructor and shared by both directions. fromJson gathers values into
 * nullable locals in whatever order the keys arrive. After the object closes, it rejects the input
 * if any key was absent, then unboxes the numbers and builds the event. toJson writes all seven
 * keys back in the order of the name table.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class FailedConnectionIoEventJsonAdapter extends JsonAdapter {
   /**
    * A key's position here is its case number in fromJson. reason and connection_duration sit at 4
    * and 5, so any change must keep the switch in step.
    */
   private final JsonReader.Options options = JsonReader.Options.of("session_id", "app_version", "app_code", "device_type", "reason",
         "connection_duration", "obd_protocol");
   private final JsonAdapter stringAdapter;
   private final JsonAdapter longAdapter;
   private final JsonAdapter intAdapter;
   public FailedConnectionIoEventJsonAdapter(Moshi converterFactory) {
      // A single string delegate handles sessionId, appVersion, deviceType and reason.
      this.stringAdapter = converterFactory.adapter(String.class, Collections.emptySet(), "sessionId");
      // longAdapter serves both appCode and connectionDuration.
      this.longAdapter = converterFactory.adapter(Long.TYPE, Collections.emptySet(), "appCode");
      this.intAdapter = converterFactory.adapter(Integer.TYPE, Collections.emptySet(), "obdProtocol");
   }

   @Override
   public final String toString() {
      // 45 is only an initial capacity. The text is GeneratedJsonAdapter(FailedConnectionIoEvent).
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(");
      builder.append("FailedConnectionIoEvent");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // getClass just forces a NullPointerException when reader is null.
      reader.getClass();
      reader.beginObject();

      // A null local means the key has not been read. Each value is null-checked as it is read, so
      // null never stands for a JSON null.
      Long appCode = null;
      Long connectionDuration = null;
      Integer obdProtocol = null;
      String sessionId = null;
      String appVersion = null;
      String deviceType = null;
      String reason = null;

      while(reader.hasNext()) {
         // -1 marks a name missing from options. A repeated key overwrites the value read earlier.
         switch(reader.selectName(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            sessionId = (String)this.stringAdapter.fromJson(reader);
            if (sessionId == null) {
               // A JSON null for a required string becomes a JsonDataException that names the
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
            // This continue acts like break, since the switch is the last statement in the loop.
            continue;
         case 4:
            reason = (String)this.stringAdapter.fromJson(reader);
            if (reason == null) {
               throw Util.unexpectedNull("reason", "reason", reader);
            }
            break;
         case 5:
            connectionDuration = (Long)this.longAdapter.fromJson(reader);
            if (connectionDuration == null) {
               throw Util.unexpectedNull("connectionDuration", "connection_duration", reader);
            }
            break;
         case 6:
            obdProtocol = (Integer)this.intAdapter.fromJson(reader);
            if (obdProtocol == null) {
               throw Util.unexpectedNull("obdProtocol", "obd_protocol", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // The checks run in a fixed order and stop at the first absent key. For input missing reason
      // and obd_protocol, the error names reason.
      if (sessionId == null) {
         throw Util.missingProperty("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw Util.missingProperty("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw Util.missingProperty("appCode", "app_code", reader);
      } else {
         // The earlier null check makes this unboxing safe.
         long appCodeValue = appCode;
         if (deviceType == null) {
            throw Util.missingProperty("deviceType", "device_type", reader);
         } else if (reason == null) {
            throw Util.missingProperty("reason", "reason", reader);
         } else if (connectionDuration == null) {
            throw Util.missingProperty("connectionDuration", "connection_duration", reader);
         } else {
            long connectionDurationValue = connectionDuration;
            if (obdProtocol == null) {
               throw Util.missingProperty("obdProtocol", "obd_protocol", reader);
            } else {
               int obdProtocolValue = obdProtocol;
               // The arguments are not in JSON key order: the int and two longs come first, then
               // the four strings. Any reordering has to be checked against the constructor's
               // parameter list.
               return new FailedConnectionIoEvent(obdProtocolValue, appCodeValue, connectionDurationValue, sessionId, appVersion, deviceType, reason);
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // A wrong type fails at this cast. Null passes the cast and is rejected in the else branch
      // below.
      FailedConnectionIoEvent event = (FailedConnectionIoEvent)value;
      writer.getClass();
      // A null event throws NullPointerException instead of writing JSON null.
      if (event != null) {
         writer.beginObject();
         // The output key order matches the options table, and every name is paired with one value
         // write.
         writer.name("session_id");
         this.stringAdapter.toJson(writer, event.sessionId);
         writer.name("app_version");
         this.stringAdapter.toJson(writer, event.appVersion);
         writer.name("app_code");
         this.longAdapter.toJson(writer, event.appCode);
         writer.name("device_type");
         this.stringAdapter.toJson(writer, event.deviceType);
         writer.name("reason");
         this.stringAdapter.toJson(writer, event.reason);
         writer.name("connection_duration");
         this.longAdapter.toJson(writer, event.connectionDuration);
         writer.name("obd_protocol");
         this.intAdapter.toJson(writer, event.obdProtocol);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
