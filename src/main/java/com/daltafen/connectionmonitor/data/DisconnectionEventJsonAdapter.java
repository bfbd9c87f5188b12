/*
 * Converts DisconnectionEvent objects to and from JSON objects with seven snake_case keys, using
 * Moshi's streaming reader and writer. The constructor asks the Moshi instance for one delegate
 * adapter per value type: string, long, boolean and int. fromJson and toJson both send every field
 * through these shared delegates. fromJson accepts the keys in any order, holding each in a
 * nullable local, and builds the event only after the closing brace, once all seven have been
 * seen. toJson writes the seven keys in the same fixed order as the name table.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class DisconnectionEventJsonAdapter extends JsonAdapter {
   /**
    * Name table for selectName. The position of each key here is its case number in the fromJson
    * switch, so moving or inserting a key means renumbering those cases.
    */
   private final JsonReader.Options options = JsonReader.Options.of("session_id", "app_version", "app_code", "device_type", "fully_connected",
         "session_duration", "obd_protocol");
   private final JsonAdapter stringAdapter;
   private final JsonAdapter longAdapter;
   private final JsonAdapter booleanAdapter;
   private final JsonAdapter intAdapter;
   public DisconnectionEventJsonAdapter(Moshi converterFactory) {
      // One string delegate serves sessionId, appVersion and deviceType, so the property name
      // passed here is only the first of the three.
      this.stringAdapter = converterFactory.adapter(String.class, Collections.emptySet(), "sessionId");
      // Long.TYPE and Integer.TYPE request adapters for the primitive types. longAdapter is shared
      // by appCode and sessionDuration.
      this.longAdapter = converterFactory.adapter(Long.TYPE, Collections.emptySet(), "appCode");
      this.booleanAdapter = converterFactory.adapter(Boolean.TYPE, Collections.emptySet(), "fullyConnected");
      this.intAdapter = converterFactory.adapter(Integer.TYPE, Collections.emptySet(), "obdProtocol");
   }

   @Override
   public final String toString() {
      // 40 is only the builder's starting capacity. The result is always
      // GeneratedJsonAdapter(DisconnectionEvent).
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DisconnectionEvent");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // getClass is called only for its side effect: it throws NullPointerException at once if
      // reader is null.
      reader.getClass();
      reader.beginObject();
      // Every local starts as null, which means "key not seen yet". A JSON null never stays in
      // one, because each key is checked as soon as it is read.
      Long appCode = null;
      Boolean fullyConnected = null;
      String sessionId = null;
      String appVersion = null;
      Long sessionDuration = null;
      Integer obdProtocol = null;
      String deviceType = null;
      while (reader.hasNext()) {
         // selectName gives the key's index in options, or -1 for a name that is not in the table.
         // If a key appears twice, it is read again and the later value replaces the earlier one.
         switch (reader.selectName(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            sessionId = (String) this.stringAdapter.fromJson(reader);
            if (sessionId == null) {
               // The string delegate returns null for a JSON null. This turns that into a
               // JsonDataException naming both the Java property and the JSON key.
               throw Util.unexpectedNull("sessionId", "session_id", reader);
            }
            break;
         case 1:
            appVersion = (String) this.stringAdapter.fromJson(reader);
            if (appVersion == null) {
               throw Util.unexpectedNull("appVersion", "app_version", reader);
            }
            break;
         case 2:
            appCode = (Long) this.longAdapter.fromJson(reader);
            if (appCode == null) {
               throw Util.unexpectedNull("appCode", "app_code", reader);
            }
            break;
         case 3:
            deviceType = (String) this.stringAdapter.fromJson(reader);
            if (deviceType == null) {
               throw Util.unexpectedNull("deviceType", "device_type", reader);
            }
            // Here continue does the same as break, because nothing follows the switch inside the
            // loop body.
            continue;
         case 4:
            fullyConnected = (Boolean) this.booleanAdapter.fromJson(reader);
            if (fullyConnected == null) {
               throw Util.unexpectedNull("fullyConnected", "fully_connected", reader);
            }
            break;
         case 5:
            sessionDuration = (Long) this.longAdapter.fromJson(reader);
            if (sessionDuration == null) {
               throw Util.unexpectedNull("sessionDuration", "session_duration", reader);
            }
            break;
         case 6:
            obdProtocol = (Integer) this.intAdapter.fromJson(reader);
            if (obdProtocol == null) {
               throw Util.unexpectedNull("obdProtocol", "obd_protocol", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // The required keys are checked in declaration order, so only the first missing one is
      // reported. For example, an object lacking both app_code and obd_protocol fails on appCode.
      if (sessionId == null) {
         throw Util.missingProperty("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw Util.missingProperty("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw Util.missingProperty("appCode", "app_code", reader);
      } else {
         // Unboxing cannot throw here, because the null case has already thrown above.
         long appCodeValue = appCode;
         if (deviceType == null) {
            throw Util.missingProperty("deviceType", "device_type", reader);
         } else if (fullyConnected == null) {
            throw Util.missingProperty("fullyConnected", "fully_connected", reader);
         } else {
            boolean fullyConnectedValue = fullyConnected;
            if (sessionDuration == null) {
               throw Util.missingProperty("sessionDuration", "session_duration", reader);
            } else {
               long sessionDurationValue = sessionDuration;
               if (obdProtocol == null) {
                  throw Util.missingProperty("obdProtocol", "obd_protocol", reader);
               } else {
                  int obdProtocolValue = obdProtocol;
                  // Arguments follow the JSON key order. appCode, fullyConnected, sessionDuration
                  // and obdProtocol are passed as the unboxed primitives.
                  return new DisconnectionEvent(sessionId, appVersion, appCodeValue, deviceType, fullyConnectedValue, sessionDurationValue, obdProtocolValue);
               }
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast runs before the null check. A value of another type fails with
      // ClassCastException, while null passes the cast and reaches the else branch.
      DisconnectionEvent event = (DisconnectionEvent)value;
      writer.getClass();
      // A null event is not written as JSON null; NullPointerException is thrown instead.
      if (event != null) {
         writer.beginObject();
         // Each name call is followed by exactly one value write, as JsonWriter requires, and the
         // keys come out in options order.
         writer.name("session_id");
         this.stringAdapter.toJson(writer, event.sessionId);
         writer.name("app_version");
         this.stringAdapter.toJson(writer, event.appVersion);
         writer.name("app_code");
         this.longAdapter.toJson(writer, event.appCode);
         writer.name("device_type");
         this.stringAdapter.toJson(writer, event.deviceType);
         writer.name("fully_connected");
         this.booleanAdapter.toJson(writer, event.fullyConnected);
         writer.name("session_duration");
         this.longAdapter.toJson(writer, event.sessionDuration);
         writer.name("obd_protocol");
         this.intAdapter.toJson(writer, event.obdProtocol);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
