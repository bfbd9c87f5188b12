package com.daltafen.core.device;

import unnamed.NullSafeUtils;
import unnamed.gk3;
import unnamed.hv2;
import unnamed.jh1;
import unnamed.lv2;
import unnamed.mv2;
import unnamed.o16;
import unnamed.xt2;

/**
 * address is required and must not be null. name is optional and may be null.
 */
public final class BluetoothDeviceDataJsonAdapter extends xt2 {
   public static final int $stable = 8;
   private final hv2 options;
   private final xt2 stringAdapter;
   private final xt2 nullableStringAdapter;

   public BluetoothDeviceDataJsonAdapter(gk3 moshi) {
      super();
      this.options = hv2.a("address", "name");
      Class<String> stringType = String.class;
      jh1 annotations = jh1.a;
      this.stringAdapter = moshi.b(stringType, annotations, "address");
      this.nullableStringAdapter = moshi.b(String.class, annotations, "name");
   }

   @Override
   public final Object a(lv2 reader) {
      reader.b();
      // Keys may come in any order, so both start null and are checked only after the object ends.
      String name = null;
      String address = null;

      while(reader.T()) {
         int index = reader.g0(this.options);
         switch (index) {
            case -1:
               reader.i0();
               reader.k0();
               break;
            case 0:
               address = (String)this.stringAdapter.a(reader);
               // A JSON null address fails at once. A missing address fails after the loop.
               if (address == null) {
                  throw o16.j("address", "address", reader);
               }
               break;
            case 1:
               // An explicit null and a missing name both give a null name.
               name = (String)this.nullableStringAdapter.a(reader);
         }
      }

      reader.P();
      if (address == null) {
         throw o16.e("address", "address", reader);
      } else {
         BluetoothDeviceData data = new BluetoothDeviceData(address, name);
         return data;
      }
   }

   @Override
   public final void e(mv2 writer, Object value) {
      BluetoothDeviceData data = (BluetoothDeviceData) value;
      if (data == null) {
         NullSafeUtils.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.g();
         writer.Q("address");
         this.stringAdapter.e(writer, data.address);
         writer.Q("name");
         this.nullableStringAdapter.e(writer, data.name);
         writer.v();
      }
   }

   @Override
   public final String toString() {
      // 41 = 21 for "GeneratedJsonAdapter(" + 19 for "BluetoothDeviceData" + 1 for ")".
      String description = (new StringBuilder(41)).append("GeneratedJsonAdapter(").append("BluetoothDeviceData").append(')').toString();
      return description;
   }
}
