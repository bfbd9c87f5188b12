package com.daltafen.core.device;

import unnamed.NullSafeUtils;
import unnamed.gk3;
import unnamed.hv2;
import unnamed.jh1;
import unnamed.lv2;
import unnamed.mv2;
import unnamed.xt2;

/**
 * Neither field is required, so missing or null values never fail here. An empty object gives
 * WifiDeviceData(null, null).
 */
public final class WifiDeviceDataJsonAdapter extends xt2 {
   public static final int $stable = 8;
   private final hv2 options;
   private final xt2 nullableStringAdapter;
   private final xt2 nullableIntAdapter;

   public WifiDeviceDataJsonAdapter(gk3 moshi) {
      super();
      this.options = hv2.a("address", "port");
      Class<String> stringType = String.class;
      jh1 annotations = jh1.a;
      this.nullableStringAdapter = moshi.b(stringType, annotations, "address");
      // Integer.class is used rather than Integer.TYPE so that a null port can be read and
      // written.
      this.nullableIntAdapter = moshi.b(Integer.class, annotations, "port");
   }

   @Override
   public final Object a(lv2 reader) {
      reader.b();
      Integer port = null;
      String address = null;

      while (reader.T()) {
         int index = reader.g0(this.options);
         switch (index) {
            case -1:
               reader.i0();
               reader.k0();
               break;
            case 0:
               address = (String)this.nullableStringAdapter.a(reader);
               break;
            case 1:
               // A repeated key overwrites the earlier value.
               port = (Integer)this.nullableIntAdapter.a(reader);
         }
      }

      reader.P();
      WifiDeviceData data = new WifiDeviceData(address, port);
      return data;
   }

   @Override
   public final void e(mv2 writer, Object value) {
      WifiDeviceData data = (WifiDeviceData) value;
      if (data == null) {
         NullSafeUtils.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.g();
         writer.Q("address");
         this.nullableStringAdapter.e(writer, data.address);
         writer.Q("port");
         this.nullableIntAdapter.e(writer, data.port);
         writer.v();
      }
   }

   @Override
   public final String toString() {
      // 36 = 21 for "GeneratedJsonAdapter(" + 14 for "WifiDeviceData" + 1 for ")".
      String description = (new StringBuilder(36)).append("GeneratedJsonAdapter(").append("WifiDeviceData").append(')').toString();
      return description;
   }
}
