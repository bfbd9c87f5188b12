package com.daltafen.connectionmonitor.data;

import unnamed.ConverterFactory;
import unnamed.Failures;
import unnamed.JsonErrors;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.NameOptions;
import unnamed.NoQualifiers;
import unnamed.ObjectConverter;

/**
 * Converts DisconnectionEvent to and from a JSON object. All seven names are required, and none
 * may be JSON null.
 */
public final class DisconnectionEventJsonAdapter extends ObjectConverter {
   /**
    * selectName returns the index of a name in this list, and the case numbers in read depend on
    * that order. A new name must go at the end, or the cases must be renumbered.
    */
   private final NameOptions options = NameOptions.of("session_id", "app_version", "app_code", "device_type", "fully_connected",
         "session_duration", "obd_protocol");
   private final ObjectConverter stringAdapter;
   private final ObjectConverter longAdapter;
   private final ObjectConverter booleanAdapter;
   private final ObjectConverter intAdapter;
   public DisconnectionEventJsonAdapter(ConverterFactory converterFactory) {
      // This one adapter serves every non-null String field, not only session_id.
      this.stringAdapter = converterFactory.create(String.class, NoQualifiers.INSTANCE, "sessionId");
      this.longAdapter = converterFactory.create(Long.TYPE, NoQualifiers.INSTANCE, "appCode");
      this.booleanAdapter = converterFactory.create(Boolean.TYPE, NoQualifiers.INSTANCE, "fullyConnected");
      this.intAdapter = converterFactory.create(Integer.TYPE, NoQualifiers.INSTANCE, "obdProtocol");
   }

   @Override
   public final String toString() {
      // The capacity of 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for the type
      // name and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DisconnectionEvent");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object read(JsonInput reader) {
      // This throws NullPointerException on a null reader before any input is consumed.
      reader.getClass();
      reader.beginObject();
      Long appCode = null;
      Boolean fullyConnected = null;
      String sessionId = null;
      String appVersion = null;
      Long sessionDuration = null;
      Integer obdProtocol = null;
      String deviceType = null;
      // If a name repeats, the later value overwrites the earlier one.
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            sessionId = (String) this.stringAdapter.read(reader);
            // An explicit JSON null fails here at once, so it is never reported later as a missing
            // property.
            if (sessionId == null) {
               throw JsonErrors.unexpectedNull("sessionId", "session_id", reader);
            }
            break;
         case 1:
            appVersion = (String) this.stringAdapter.read(reader);
            if (appVersion == null) {
               throw JsonErrors.unexpectedNull("appVersion", "app_version", reader);
            }
            break;
         case 2:
            appCode = (Long) this.longAdapter.read(reader);
            if (appCode == null) {
               throw JsonErrors.unexpectedNull("appCode", "app_code", reader);
            }
            break;
         case 3:
            deviceType = (String) this.stringAdapter.read(reader);
            if (deviceType == null) {
               throw JsonErrors.unexpectedNull("deviceType", "device_type", reader);
            }
            // continue has the same effect as break here, because nothing follows the switch in
            // the loop body.
            continue;
         case 4:
            fullyConnected = (Boolean) this.booleanAdapter.read(reader);
            if (fullyConnected == null) {
               throw JsonErrors.unexpectedNull("fullyConnected", "fully_connected", reader);
            }
            break;
         case 5:
            sessionDuration = (Long) this.longAdapter.read(reader);
            if (sessionDuration == null) {
               throw JsonErrors.unexpectedNull("sessionDuration", "session_duration", reader);
            }
            break;
         case 6:
            obdProtocol = (Integer) this.intAdapter.read(reader);
            if (obdProtocol == null) {
               throw JsonErrors.unexpectedNull("obdProtocol", "obd_protocol", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Missing names are reported one at a time, in this fixed order. A payload lacking several
      // fields names only the first of them.
      if (sessionId == null) {
         throw JsonErrors.missingProperty("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw JsonErrors.missingProperty("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw JsonErrors.missingProperty("appCode", "app_code", reader);
      } else {
         // Unboxing happens only after the null check, so it cannot throw.
         long appCodeValue = appCode;
         if (deviceType == null) {
            throw JsonErrors.missingProperty("deviceType", "device_type", reader);
         } else if (fullyConnected == null) {
            throw JsonErrors.missingProperty("fullyConnected", "fully_connected", reader);
         } else {
            boolean fullyConnectedValue = fullyConnected;
            if (sessionDuration == null) {
               throw JsonErrors.missingProperty("sessionDuration", "session_duration", reader);
            } else {
               long sessionDurationValue = sessionDuration;
               if (obdProtocol == null) {
                  throw JsonErrors.missingProperty("obdProtocol", "obd_protocol", reader);
               } else {
                  int obdProtocolValue = obdProtocol;
                  return new DisconnectionEvent(sessionId, appVersion, appCodeValue, deviceType, fullyConnectedValue, sessionDurationValue, obdProtocolValue);
               }
            }
         }
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) {
      DisconnectionEvent event = (DisconnectionEvent)value;
      writer.getClass();
      // A null event is not written as JSON null; Failures.fail is called instead.
      if (event != null) {
         writer.beginObject();
         writer.name("session_id");
         this.stringAdapter.write(writer, event.sessionId);
         writer.name("app_version");
         this.stringAdapter.write(writer, event.appVersion);
         writer.name("app_code");
         this.longAdapter.write(writer, event.appCode);
         writer.name("device_type");
         this.stringAdapter.write(writer, event.deviceType);
         writer.name("fully_connected");
         this.booleanAdapter.write(writer, event.fullyConnected);
         writer.name("session_duration");
         this.longAdapter.write(writer, event.sessionDuration);
         writer.name("obd_protocol");
         this.intAdapter.write(writer, event.obdProtocol);
         writer.endObject();
      } else {
         Failures.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
