/*
 * Reads and writes WifiDeviceData as a JSON object with "address" and "port" keys. Neither key is
 * required and both accept null, so fromJson cannot fail on a missing field: an empty object {}
 * gives WifiDeviceData(null, null). Unknown keys are skipped, and deviceType is never written.
 */
package com.daltafen.core.device;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class WifiDeviceDataJsonAdapter extends JsonAdapter {
   public static final int $stable = 8;
   private final JsonReader.Options options;
   private final JsonAdapter nullableStringAdapter;
   private final JsonAdapter nullableIntAdapter;

   public WifiDeviceDataJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("address", "port");
      Class<String> stringType = String.class;
      Set<Annotation> annotations = Collections.emptySet();
      this.nullableStringAdapter = moshi.adapter(stringType, annotations, "address");
      // The boxed Integer type lets a JSON null port be read as null.
      this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "port");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer port = null;
      String address = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch (index) {
            // Keys not in options are skipped along with their values.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // No null check and no later required-field check, unlike the Bluetooth adapter.
               address = (String)this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               port = (Integer)this.nullableIntAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Always built, even if neither key was present.
      WifiDeviceData data = new WifiDeviceData(address, port);
      return data;
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      WifiDeviceData data = (WifiDeviceData) value;
      if (data == null) {
         // A null value is rejected; wrap the adapter with nullSafe() to allow JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("address");
         this.nullableStringAdapter.toJson(writer, data.address);
         writer.name("port");
         this.nullableIntAdapter.toJson(writer, data.port);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // The capacity 36 is the exact result length: 21 for "GeneratedJsonAdapter(", 14 for
      // "WifiDeviceData" and 1 for ")".
      String description = (new StringBuilder(36)).append("GeneratedJsonAdapter(").append("WifiDeviceData").append(')').toString();
      return description;
   }
}
