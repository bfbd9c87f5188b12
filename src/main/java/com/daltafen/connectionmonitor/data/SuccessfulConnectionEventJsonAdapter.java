/*
 * Converts SuccessfulConnectionEvent objects to and from JSON objects with snake_case keys, using
 * Moshi. The constructor looks up the per-type adapters from the Moshi instance once. fromJson
 * matches each key to an index in options and keeps each parsed value in a local. After the object
 * is closed, it checks the required fields and builds the event. toJson writes all seven keys in a
 * fixed order. Only available_pids may be null or absent; for the other six fields, an explicit
 * null and a missing key raise different errors.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class SuccessfulConnectionEventJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter stringAdapter;
   private final JsonAdapter longAdapter;
   private final JsonAdapter intAdapter;
   private final JsonAdapter nullableStringAdapter;

   public SuccessfulConnectionEventJsonAdapter(Moshi moshi) {
      super();
      // The key order here sets the indices that selectName returns, so it must match the case
      // labels in fromJson; for example "obd_protocol" is index 3 and is handled by case 3.
      this.options = JsonReader.Options.of("session_id", "app_version", "app_code", "obd_protocol", "device_type", "connection_duration", "available_pids");
      Class<String> stringType = String.class;
      Set<Annotation> annotations = Collections.emptySet();
      // Moshi uses the trailing name only to label errors from this lookup. This one string
      // adapter is shared by sessionId, appVersion and deviceType.
      this.stringAdapter = moshi.adapter(stringType, annotations, "sessionId");
      // Looked up with the primitive long type and shared by appCode and connectionDuration.
      this.longAdapter = moshi.adapter(Long.TYPE, annotations, "appCode");
      this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "obdProtocol");
      // Same Java type as stringAdapter, but kept as a separate field for the one property allowed
      // to be null.
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "availablePids");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String sessionId = null;
      String appVersion = null;
      Long appCode = null;
      Integer obdProtocol = null;
      String deviceType = null;
      Long connectionDuration = null;
      String availablePids = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // -1 means the key is not in options; skipping both the name and its value lets
            // unknown keys pass without error.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object parsed = this.stringAdapter.fromJson(reader);
               sessionId = (String)parsed;
               // An explicit JSON null for a required field fails here, at once, with
               // unexpectedNull; a key that is absent is caught later by missingProperty.
               if (parsed == null) {
                  throw Util.unexpectedNull("sessionId", "session_id", reader);
               }
               break;
            case 1:
               parsed = this.stringAdapter.fromJson(reader);
               appVersion = (String)parsed;
               if (parsed == null) {
                  throw Util.unexpectedNull("appVersion", "app_version", reader);
               }
               break;
            case 2:
               parsed = this.longAdapter.fromJson(reader);
               appCode = (Long)parsed;
               if (parsed == null) {
                  throw Util.unexpectedNull("appCode", "app_code", reader);
               }
               break;
            case 3:
               parsed = this.intAdapter.fromJson(reader);
               obdProtocol = (Integer)parsed;
               if (parsed == null) {
                  throw Util.unexpectedNull("obdProtocol", "obd_protocol", reader);
               }
               break;
            case 4:
               parsed = this.stringAdapter.fromJson(reader);
               deviceType = (String)parsed;
               if (parsed == null) {
                  throw Util.unexpectedNull("deviceType", "device_type", reader);
               }
               break;
            case 5:
               parsed = this.longAdapter.fromJson(reader);
               connectionDuration = (Long)parsed;
               if (parsed == null) {
                  throw Util.unexpectedNull("connectionDuration", "connection_duration", reader);
               }
               break;
            case 6:
               // No null check: both an explicit null and an absent key leave availablePids null.
               parsed = this.nullableStringAdapter.fromJson(reader);
               availablePids = (String)parsed;
         }
      }

      reader.endObject();
      // Required fields are checked in this order, and only the first gap is reported; if both
      // session_id and app_code are absent, the error names sessionId.
      if (sessionId == null) {
         throw Util.missingProperty("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw Util.missingProperty("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw Util.missingProperty("appCode", "app_code", reader);
      } else {
         // Unboxing happens only after the null check, so it cannot throw a NullPointerException.
         long appCodeValue = appCode;
         if (obdProtocol == null) {
            throw Util.missingProperty("obdProtocol", "obd_protocol", reader);
         } else {
            int obdProtocolValue = obdProtocol;
            if (deviceType == null) {
               throw Util.missingProperty("deviceType", "device_type", reader);
            } else if (connectionDuration == null) {
               throw Util.missingProperty("connectionDuration", "connection_duration", reader);
            } else {
               long connectionDurationValue = connectionDuration;
               // The constructor takes obdProtocol, appCode and connectionDuration before the
               // strings, which is not the JSON key order; keep the argument order in step with
               // the constructor.
               SuccessfulConnectionEvent event = new SuccessfulConnectionEvent(obdProtocolValue, appCodeValue, connectionDurationValue, sessionId, appVersion, deviceType, availablePids);
               return event;
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      SuccessfulConnectionEvent event = (SuccessfulConnectionEvent) value;
      // A null event is rejected rather than written as JSON null; callers that need nulls must
      // wrap this adapter with nullSafe().
      if (event == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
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
         writer.name("connection_duration");
         this.longAdapter.toJson(writer, event.connectionDuration);
         writer.name("available_pids");
         // availablePids is passed through the nullable adapter even when it is null, so the key
         // is always offered to the writer.
         this.nullableStringAdapter.toJson(writer, event.availablePids);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // The capacity 47 is the exact length of the result: "GeneratedJsonAdapter(" is 21
      // characters, "SuccessfulConnectionEvent" is 25 and ")" is 1.
      String description = (new StringBuilder(47)).append("GeneratedJsonAdapter(").append("SuccessfulConnectionEvent").append(')').toString();
      return description;
   }
}
