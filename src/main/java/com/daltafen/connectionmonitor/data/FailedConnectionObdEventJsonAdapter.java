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
 * Converts FailedConnectionObdEvent. failed_command and failed_response may be absent or null;
 * every other name is required.
 */
public final class FailedConnectionObdEventJsonAdapter extends ObjectConverter {
   /**
    * Nine names, with indices 0 to 8, matching the case numbers in read.
    */
   private final NameOptions options = NameOptions.of("session_id", "app_version", "app_code", "device_type", "connection_duration",
         "failed_command", "failed_response", "obd_protocol", "timeout");
   private final ObjectConverter stringAdapter;
   private final ObjectConverter longAdapter;
   private final ObjectConverter nullableStringAdapter;
   private final ObjectConverter intAdapter;
   private final ObjectConverter booleanAdapter;
   public FailedConnectionObdEventJsonAdapter(ConverterFactory converterFactory) {
      this.stringAdapter = converterFactory.create(String.class, NoQualifiers.INSTANCE, "sessionId");
      this.longAdapter = converterFactory.create(Long.TYPE, NoQualifiers.INSTANCE, "appCode");
      // This adapter is created for String.class just like stringAdapter. What makes its values
      // optional is that read never null-checks them.
      this.nullableStringAdapter = converterFactory.create(String.class, NoQualifiers.INSTANCE, "failedCommand");
      this.intAdapter = converterFactory.create(Integer.TYPE, NoQualifiers.INSTANCE, "obdProtocol");
      this.booleanAdapter = converterFactory.create(Boolean.TYPE, NoQualifiers.INSTANCE, "timeout");
   }

   @Override
   public final String toString() {
      // 46 = 21 for the prefix + 24 for "FailedConnectionObdEvent" + 1.
      StringBuilder builder = new StringBuilder(46);
      builder.append("GeneratedJsonAdapter(");
      builder.append("FailedConnectionObdEvent");
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Object read(JsonInput reader) {
      // This throws NullPointerException on a null reader.
      reader.getClass();
      reader.beginObject();

      Long appCode = null;
      Long connectionDuration = null;
      String sessionId = null;
      String appVersion = null;
      Integer obdProtocol = null;
      Boolean timeout = null;
      String deviceType = null;
      String failedCommand = null;
      String failedResponse = null;

      // If a name repeats, the later value wins.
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
            break;
         case 4:
            connectionDuration = (Long)this.longAdapter.read(reader);
            if (connectionDuration == null) {
               throw JsonErrors.unexpectedNull("connectionDuration", "connection_duration", reader);
            }
            break;
         case 5:
            // There is no null check here and no missing-property check later, so an absent or
            // null value leaves failedCommand null. The continue acts like break.
            failedCommand = (String)this.nullableStringAdapter.read(reader);
            continue;
         case 6:
            // Same rule as failed_command: null is kept as it is.
            failedResponse = (String)this.nullableStringAdapter.read(reader);
            break;
         case 7:
            obdProtocol = (Integer)this.intAdapter.read(reader);
            if (obdProtocol == null) {
               throw JsonErrors.unexpectedNull("obdProtocol", "obd_protocol", reader);
            }
            break;
         case 8:
            // timeout is a required boolean, so JSON null is rejected.
            timeout = (Boolean)this.booleanAdapter.read(reader);
            if (timeout == null) {
               throw JsonErrors.unexpectedNull("timeout", "timeout", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Required names are checked in this order, and only the first missing one is reported.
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
         } else if (connectionDuration == null) {
            throw JsonErrors.missingProperty("connectionDuration", "connection_duration", reader);
         } else {
            long connectionDurationValue = connectionDuration;
            if (obdProtocol == null) {
               throw JsonErrors.missingProperty("obdProtocol", "obd_protocol", reader);
            } else {
               int obdProtocolValue = obdProtocol;
               if (timeout == null) {
                  throw JsonErrors.missingProperty("timeout", "timeout", reader);
               } else {
                  boolean timeoutValue = timeout;
                  // The arguments follow the order of options. failedCommand and failedResponse
                  // are both String, so swapping them would compile without error.
                  return new FailedConnectionObdEvent(sessionId, appVersion, appCodeValue, deviceType, connectionDurationValue, failedCommand, failedResponse, obdProtocolValue, timeoutValue);
               }
            }
         }
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) {
      FailedConnectionObdEvent event = (FailedConnectionObdEvent)value;
      writer.getClass();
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
         writer.name("connection_duration");
         this.longAdapter.write(writer, event.connectionDuration);
         writer.name("failed_command");
         // Null command and response values are handed to the writer as they are.
         this.nullableStringAdapter.write(writer, event.failedCommand);
         writer.name("failed_response");
         this.nullableStringAdapter.write(writer, event.failedResponse);
         writer.name("obd_protocol");
         this.intAdapter.write(writer, event.obdProtocol);
         writer.name("timeout");
         this.booleanAdapter.write(writer, event.timeout);
         writer.endObject();
      } else {
         Failures.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }
}
