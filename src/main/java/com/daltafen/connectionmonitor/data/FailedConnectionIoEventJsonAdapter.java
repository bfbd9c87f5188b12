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
 * Converts FailedConnectionIoEvent. All seven names are required and non-null, including reason.
 */
public final class FailedConnectionIoEventJsonAdapter extends ObjectConverter {
   /**
    * The case numbers in read follow the order of this list.
    */
   private final NameOptions options = NameOptions.of("session_id", "app_version", "app_code", "device_type", "reason",
         "connection_duration", "obd_protocol");
   private final ObjectConverter stringAdapter;
   private final ObjectConverter longAdapter;
   private final ObjectConverter intAdapter;
   public FailedConnectionIoEventJsonAdapter(ConverterFactory converterFactory) {
      // Shared by session_id, app_version, device_type and reason.
      this.stringAdapter = converterFactory.create(String.class, NoQualifiers.INSTANCE, "sessionId");
      this.longAdapter = converterFactory.create(Long.TYPE, NoQualifiers.INSTANCE, "appCode");
      this.intAdapter = converterFactory.create(Integer.TYPE, NoQualifiers.INSTANCE, "obdProtocol");
   }

   @Override
   public final String toString() {
      // 45 = 21 for the prefix + 23 for "FailedConnectionIoEvent" + 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(");
      builder.append("FailedConnectionIoEvent");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object read(JsonInput reader) {
      // This throws NullPointerException on a null reader before anything is read.
      reader.getClass();
      reader.beginObject();

      Long appCode = null;
      Long connectionDuration = null;
      Integer obdProtocol = null;
      String sessionId = null;
      String appVersion = null;
      String deviceType = null;
      String reason = null;

      // If a name repeats, the later value overwrites the earlier one.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            sessionId = (String)this.stringAdapter.read(reader);
            if (sessionId == null) {
               throw JsonErrors.unexpectedNull("sessionId", "session_id", reader);
            }
            break;
         case 1:
            appVersion = (String)this.stringAdapter.read(reader);
            if (appVersion == null) {
               throw JsonErrors.unexpectedNull("appVersion", "app_version", reader);
            }
            break;
         case 2:
            appCode = (Long)this.longAdapter.read(reader);
            if (appCode == null) {
               throw JsonErrors.unexpectedNull("appCode", "app_code", reader);
            }
            break;
         case 3:
            deviceType = (String)this.stringAdapter.read(reader);
            if (deviceType == null) {
               throw JsonErrors.unexpectedNull("deviceType", "device_type", reader);
            }
            // This acts like break, because nothing follows the switch inside the loop.
            continue;
         case 4:
            reason = (String)this.stringAdapter.read(reader);
            // reason uses the shared non-null adapter, so a JSON null is rejected just as for
            // session_id.
            if (reason == null) {
               throw JsonErrors.unexpectedNull("reason", "reason", reader);
            }
            break;
         case 5:
            connectionDuration = (Long)this.longAdapter.read(reader);
            if (connectionDuration == null) {
               throw JsonErrors.unexpectedNull("connectionDuration", "connection_duration", reader);
            }
            break;
         case 6:
            obdProtocol = (Integer)this.intAdapter.read(reader);
            if (obdProtocol == null) {
               throw JsonErrors.unexpectedNull("obdProtocol", "obd_protocol", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Only the first missing name, in this order, is reported.
      if (sessionId == null) {
         throw JsonErrors.missingProperty("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw JsonErrors.missingProperty("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw JsonErrors.missingProperty("appCode", "app_code", reader);
      } else {
         long appCodeValue = appCode;
         if (deviceType == null) {
            throw JsonErrors.missingProperty("deviceType", "device_type", reader);
         } else if (reason == null) {
            throw JsonErrors.missingProperty("reason", "reason", reader);
         } else if (connectionDuration == null) {
            throw JsonErrors.missingProperty("connectionDuration", "connection_duration", reader);
         } else {
            long connectionDurationValue = connectionDuration;
            if (obdProtocol == null) {
               throw JsonErrors.missingProperty("obdProtocol", "obd_protocol", reader);
            } else {
               int obdProtocolValue = obdProtocol;
               // The constructor takes its arguments in a different order from the JSON:
               // obd_protocol comes first, then the two longs. appCode and connectionDuration are
               // both long, so swapping them would still compile.
               return new FailedConnectionIoEvent(obdProtocolValue, appCodeValue, connectionDurationValue, sessionId, appVersion, deviceType, reason);
            }
         }
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) {
      FailedConnectionIoEvent event = (FailedConnectionIoEvent)value;
      writer.getClass();
      // A null event calls Failures.fail instead of writing JSON null.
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
         writer.name("reason");
         this.stringAdapter.write(writer, event.reason);
         writer.name("connection_duration");
         this.longAdapter.write(writer, event.connectionDuration);
         writer.name("obd_protocol");
         this.intAdapter.write(writer, event.obdProtocol);
         writer.endObject();
      } else {
         Failures.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
