/*
 * Holds how long, in milliseconds, a response asks the caller to wait before its next request.
 * parse reads top-level fields of a JSON object, skips the others, and returns as soon as
 * nextRequestWaitMillis is read. That value may be a JSON number or a numeric string. Equality,
 * hashing and text all use that single value.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
   public final long nextRequestWaitMillis;

   public LogResponse(long nextRequestWaitMillis) {
      this.nextRequestWaitMillis = nextRequestWaitMillis;
   }

   public static LogResponse parse(BufferedReader input) throws IOException {
      JsonReader reader = new JsonReader(input);
      try {
         reader.beginObject();
         while (reader.hasNext()) {
            if (reader.nextName().equals("nextRequestWaitMillis")) {
               if (reader.peek() == JsonToken.STRING) {
                  // A string value goes through Long.parseLong, so a non-numeric string throws
                  // NumberFormatException, not IOException.
                  return new LogResponse(Long.parseLong(reader.nextString()));
               }
               return new LogResponse(reader.nextLong());
            }
            reader.skipValue();
         }
         // Reached when the object ends without the field.
         throw new IOException("Response is missing nextRequestWaitMillis field.");
      } finally {
         // Closing the JsonReader also closes the wrapped BufferedReader, on success and on every
         // exception.
         reader.close();
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof LogResponse && this.nextRequestWaitMillis == ((LogResponse)other).nextRequestWaitMillis) {
            return result;
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.nextRequestWaitMillis;
      // Folds the long's high half into its low half, then XORs 1000003; e.g. a value of 5 hashes
      // to 1000006.
      return (int)(value >>> 32 ^ value) ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
      return builder.append(this.nextRequestWaitMillis).append("}").toString();
   }
}
