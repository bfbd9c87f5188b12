package com.daltafen.connectionmonitor.data;

import unnamed.NullSafeUtils;
import unnamed.gk3;
import unnamed.hv2;
import unnamed.jh1;
import unnamed.lv2;
import unnamed.mv2;
import unnamed.o16;
import unnamed.xt2;

/**
 * Reads and writes SuccessfulConnectionEvent as a JSON object with snake_case keys. Every field
 * except available_pids is required.
 */
public final class SuccessfulConnectionEventJsonAdapter extends xt2 {
   private final hv2 options;
   private final xt2 stringAdapter;
   private final xt2 longAdapter;
   private final xt2 intAdapter;
   private final xt2 nullableStringAdapter;

   public SuccessfulConnectionEventJsonAdapter(gk3 moshi) {
      super();
      // Case numbers in a() are positions in this list, so reordering or inserting a name means
      // renumbering the switch.
      this.options = hv2.a("session_id", "app_version", "app_code", "obd_protocol", "device_type", "connection_duration", "available_pids");
      Class<String> stringType = String.class;
      jh1 annotations = jh1.a;
      this.stringAdapter = moshi.b(stringType, annotations, "sessionId");
      this.longAdapter = moshi.b(Long.TYPE, annotations, "appCode");
      this.intAdapter = moshi.b(Integer.TYPE, annotations, "obdProtocol");
      // This is a separate adapter so that available_pids alone may be null. The other string
      // fields go through stringAdapter and reject null.
      this.nullableStringAdapter = moshi.b(String.class, annotations, "availablePids");
   }

   @Override
   public final Object a(lv2 reader) {
      reader.b();
      String sessionId = null;
      String appVersion = null;
      Long appCode = null;
      Integer obdProtocol = null;
      String deviceType = null;
      Long connectionDuration = null;
      String availablePids = null;

      // A repeated key overwrites the earlier value. An unmatched key takes case -1 and changes no
      // field.
      while(reader.T()) {
         switch (reader.g0(this.options)) {
            case -1:
               reader.i0();
               reader.k0();
               break;
            case 0:
               Object parsed = this.stringAdapter.a(reader);
               sessionId = (String)parsed;
               // An explicit JSON null for a required field fails here, before the object ends. An
               // absent field fails after the loop instead.
               if (parsed == null) {
                  throw o16.j("sessionId", "session_id", reader);
               }
               break;
            case 1:
               parsed = this.stringAdapter.a(reader);
               appVersion = (String)parsed;
               if (parsed == null) {
                  throw o16.j("appVersion", "app_version", reader);
               }
               break;
            case 2:
               parsed = this.longAdapter.a(reader);
               appCode = (Long)parsed;
               if (parsed == null) {
                  throw o16.j("appCode", "app_code", reader);
               }
               break;
            case 3:
               parsed = this.intAdapter.a(reader);
               obdProtocol = (Integer)parsed;
               if (parsed == null) {
                  throw o16.j("obdProtocol", "obd_protocol", reader);
               }
               break;
            case 4:
               parsed = this.stringAdapter.a(reader);
               deviceType = (String)parsed;
               if (parsed == null) {
                  throw o16.j("deviceType", "device_type", reader);
               }
               break;
            case 5:
               parsed = this.longAdapter.a(reader);
               connectionDuration = (Long)parsed;
               if (parsed == null) {
                  throw o16.j("connectionDuration", "connection_duration", reader);
               }
               break;
            case 6:
               parsed = this.nullableStringAdapter.a(reader);
               // There is no null check here, so an explicit null and an absent key both leave
               // availablePids null.
               availablePids = (String)parsed;
         }
      }

      reader.P();
      // A required field that is still null at this point never appeared in the input.
      if (sessionId == null) {
         throw o16.e("sessionId", "session_id", reader);
      } else if (appVersion == null) {
         throw o16.e("appVersion", "app_version", reader);
      } else if (appCode == null) {
         throw o16.e("appCode", "app_code", reader);
      } else {
         long appCodeValue = appCode;
         if (obdProtocol == null) {
            throw o16.e("obdProtocol", "obd_protocol", reader);
         } else {
            int obdProtocolValue = obdProtocol;
            if (deviceType == null) {
               throw o16.e("deviceType", "device_type", reader);
            } else if (connectionDuration == null) {
               throw o16.e("connectionDuration", "connection_duration", reader);
            } else {
               long connectionDurationValue = connectionDuration;
               // The constructor order differs from the key order: obdProtocol, appCode and
               // connectionDuration come before the strings.
               SuccessfulConnectionEvent event = new SuccessfulConnectionEvent(obdProtocolValue, appCodeValue, connectionDurationValue, sessionId, appVersion, deviceType, availablePids);
               return event;
            }
         }
      }
   }

   @Override
   public final void e(mv2 writer, Object value) {
      SuccessfulConnectionEvent event = (SuccessfulConnectionEvent) value;
      // Nothing is written for a null event.
      if (event == null) {
         NullSafeUtils.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.g();
         writer.Q("session_id");
         this.stringAdapter.e(writer, event.sessionId);
         writer.Q("app_version");
         this.stringAdapter.e(writer, event.appVersion);
         writer.Q("app_code");
         this.longAdapter.e(writer, event.appCode);
         writer.Q("obd_protocol");
         this.intAdapter.e(writer, event.obdProtocol);
         writer.Q("device_type");
         this.stringAdapter.e(writer, event.deviceType);
         writer.Q("connection_duration");
         this.longAdapter.e(writer, event.connectionDuration);
         writer.Q("available_pids");
         this.nullableStringAdapter.e(writer, event.availablePids);
         writer.v();
      }
   }

   @Override
   public final String toString() {
      // 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for "SuccessfulConnectionEvent"
      // and 1 for ")".
      String description = (new StringBuilder(47)).append("GeneratedJsonAdapter(").append("SuccessfulConnectionEvent").append(')').toString();
      return description;
   }
}
