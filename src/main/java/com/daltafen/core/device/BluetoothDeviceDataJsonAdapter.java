/*
 * Reads and writes BluetoothDeviceData as a JSON object with "address" and "name" keys. address is
 * required: a null address and a missing one each fail with their own error. name may be null or
 * absent. Unknown keys are skipped, and deviceType is never written, because the constructor
 * always sets it.
 */
package com.daltafen.core.device;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class BluetoothDeviceDataJsonAdapter extends JsonAdapter {
   public static final int $stable = 8;
   private final JsonReader.Options options;
   private final JsonAdapter stringAdapter;
   private final JsonAdapter nullableStringAdapter;

   public BluetoothDeviceDataJsonAdapter(Moshi moshi) {
      super();
      // Index 0 is "address" and index 1 is "name", matching the cases in fromJson.
      this.options = JsonReader.Options.of("address", "name");
      Class<String> stringType = String.class;
      Set<Annotation> annotations = Collections.emptySet();
      this.stringAdapter = moshi.adapter(stringType, annotations, "address");
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "name");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      String address = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch (index) {
            // Keys not in options are discarded, name and value, so extra fields do not cause a
            // failure.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               address = (String)this.stringAdapter.fromJson(reader);
               if (address == null) {
                  // An explicit null address fails here with unexpectedNull; a missing address is
                  // caught after the loop.
                  throw Util.unexpectedNull("address", "address", reader);
               }
               break;
            case 1:
               // name is not checked, so an explicit null and an absent key both give null.
               name = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Raises missingProperty when "address" never appeared in the object.
      if (address == null) {
         throw Util.missingProperty("address", "address", reader);
      } else {
         BluetoothDeviceData data = new BluetoothDeviceData(address, name);
         return data;
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      BluetoothDeviceData data = (BluetoothDeviceData) value;
      if (data == null) {
         // A null value is rejected; wrap the adapter with nullSafe() to write JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("address");
         this.stringAdapter.toJson(writer, data.address);
         writer.name("name");
         this.nullableStringAdapter.toJson(writer, data.name);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // The capacity 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for
      // "BluetoothDeviceData" and 1 for ")".
      String description = (new StringBuilder(41)).append("GeneratedJsonAdapter(").append("BluetoothDeviceData").append(')').toString();
      return description;
   }
}
