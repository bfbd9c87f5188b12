/*
 * Parses a line of space-separated hex bytes and checks the trailing checksum byte. It strips the
 * header and checksum and keeps the payload as bytes. The constructor trims and decodes rawData;
 * any exception, or a null rawData, leaves valid false and bytes empty. Decoding also sets flags
 * from the third header byte, when there is one. It sets lineNumber from a payload byte chosen by
 * lineText's word count, and compareTo orders instances by that lineNumber.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ChunkedResponse implements SourceLocation {
   public final List bytes;
   public final String lineText;
   public final String rawData;
   public boolean valid;
   public int lineNumber;
   public int flags;

   public ChunkedResponse(String rawData, String lineText) {
      this.rawData = rawData;
      this.lineText = lineText;
      List decoded = null;
      if (rawData != null) {
         try {
            decoded = this.decodeChecksummed(StringsKt.trim((CharSequence) rawData).toString());
            this.valid = true;
         } catch (Exception e) {
            this.valid = false;
         }
      }

      this.bytes = decoded == null ? CollectionsKt.emptyList() : decoded;
      this.bytes.size();
   }

   public final List decodeChecksummed(String data) throws FrameMismatchException {
      // Splitting on single spaces means two spaces in a row yield an empty chunk, which then
      // fails the length check.
      List chunks = StringsKt.split(data, new String[]{" "}, false, 0);
      for (String chunk : (List<String>) chunks) {
         if (chunk.length() != 2) {
            throw new FrameMismatchException("Invalid response: ".concat("Invalid length of the data chunk ".concat(chunk)));
         }
      }

      ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
      for (String chunk : (List<String>) chunks) {
         CharsKt.checkRadix(16);
         values.add(Integer.valueOf(Integer.parseInt(chunk, 16)));
      }

      // The last byte is a checksum over all preceding bytes.
      int expectedCrc = ((Number) CollectionsKt.last(values)).intValue();
      // lastDataIndex is the index of the final data byte; with only the checksum byte present it
      // is -1 and the 255 seed is used unchanged.
      int lastDataIndex = values.size() - 2;
      int crc;
      if (lastDataIndex >= 0) {
         int index = 0;
         // Bitwise CRC-8, most significant bit first, with polynomial 0x1d, seed 0xff and a final
         // inversion. Both data-bit-set branches reduce to this: (crc<<1|1)^1 equals crc<<1, and
         // (crc<<1|1)^0x1c equals crc<<1^0x1d. So the shift is XORed with 0x1d exactly when the
         // data bit and crc's top bit differ. crc is not masked in the loop; bits above 0xff never
         // reach the 0x80 tests and are dropped at the comparison. Example: a lone data byte 0x00
         // leaves 0xc4, so the expected checksum is 0x3b.
         crc = 255;
         while (true) {
            int value = ((Number) values.get(index)).intValue();
            int bit = 0;
            while (bit < 8) {
               if ((value & 0x80) > 0) {
                  if ((crc & 0x80) > 0) {
                     crc = (crc << 1 | 1) ^ 1;
                  } else {
                     crc = (crc << 1 | 1) ^ 0x1c;
                  }
               } else if ((crc & 0x80) > 0) {
                  crc = crc << 1 ^ 0x1d;
               } else {
                  crc <<= 1;
               }
               bit++;
               value <<= 1;
            }
            if (index == lastDataIndex) {
               break;
            }
            index++;
         }
      } else {
         crc = 255;
      }

      if (((crc ^ 0xff) & 0xff) != expectedCrc) {
         throw new FrameMismatchException("Invalid response: ".concat("Invalid CRC"));
      }

      // The header is one byte long when bit 0x10 of the first byte is set, otherwise three.
      int headerSize;
      if ((((Number) CollectionsKt.first(values)).intValue() & 0x10) > 0) {
         headerSize = 1;
      } else {
         headerSize = 3;
      }

      // With fewer than three values, a three-byte header makes subList throw, and the constructor
      // then marks the response invalid.
      List header = values.subList(0, headerSize);
      if (header.size() == 3) {
         this.flags = ((Number) header.get(2)).intValue();
      }

      // The payload excludes the header and the trailing checksum byte.
      List payload = values.subList(headerSize, values.size() - 1);
      // The payload index read is the word count of lineText; e.g. lineText "01 0C" reads payload
      // byte 2, or gives 0 when the payload has two bytes or fewer.
      int size = StringsKt.split(this.lineText, new String[]{" "}, false, 0).size();
      this.lineNumber = payload.size() > size ? ((Number) payload.get(size)).intValue() : 0;
      return payload;
   }

   @Override
   public final int compareTo(Object other) {
      SourceLocation location = (SourceLocation) other;
      return this.getLineNumber() - location.getLineNumber();
   }

   @Override
   public final String getDescription() {
      return this.rawData;
   }

   @Override
   public final int getLineNumber() {
      return this.lineNumber;
   }
}
