/*
 * Parses one space-separated line of hexadecimal bytes from a vehicle bus reply into a CAN id, a
 * frame kind and the payload bytes. The constructor trims the text and calls parseResponse, which
 * sets canId, mode, singleFrame and payloadLength as side effects and returns the payload. The
 * constructor then sets valid from whether parsing succeeded and from range checks. Responses sort
 * by mode, which getLineNumber returns.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Obd2Response implements Comparable, SourceLocation {
   public int payloadLength;
   public int canId;
   public boolean singleFrame;
   public int mode;
   public final String rawText;
   public final CanFrameFormat canType;
   public boolean valid;
   public final List data;

   /**
    * Every chunk must be two or three characters, and this is checked before any chunk is
    * converted; an empty string splits into one empty chunk and fails here. Too few bytes or
    * non-hex text throw from get or parseInt instead.
    */
   public final List parseResponse(String responseStr) throws FrameMismatchException {
      List chunks = StringsKt.split(responseStr, new String[]{" "}, false, 0);
      Iterator chunkIterator = chunks.iterator();

      String chunk;
      while(chunkIterator.hasNext()) {
         chunk = (String)chunkIterator.next();
         if (chunk.length() < 2 || chunk.length() > 3) {
            String message = "Invalid response: " + ("Invalid length of the data chunk " + chunk);
            throw new FrameMismatchException(message);
         }
      }

      ArrayList bytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
      Iterator byteIterator = chunks.iterator();

      while(byteIterator.hasNext()) {
         chunk = (String)byteIterator.next();
         CharsKt.checkRadix(16);
         bytes.add(Integer.valueOf(Integer.parseInt(chunk, 16)));
      }

      // header bytes carrying the CAN id come first
      int index = 0;
      if (this.canType == CanFrameFormat.CAN_11) {
         this.canId = ((Number)bytes.get(index++)).intValue();
      } else if (this.canType == CanFrameFormat.CAN_29) {
         // Four header bytes form a big-endian id, so 18 DA F1 10 gives 0x18DAF110.
         this.canId = ((Number)bytes.get(index++)).intValue() * 16777216 + ((Number)bytes.get(index++)).intValue() * 65536 + ((Number)bytes.get(index++)).intValue() * 256 + ((Number)bytes.get(index++)).intValue();
      }

      // protocol control byte: frame kind and, for single frames, the payload length
      int pci = ((Number)bytes.get(index++)).intValue();
      int frameMode;
      // Values 0 to 16 give mode 0, covering single frames and the first frame (pci 16). Values 32
      // to 255 give pci minus 32, and 17 to 31 give -1.
      if (pci >= 0 && pci < 17) {
         frameMode = 0;
      } else if (32 <= pci && pci < 256) {
         frameMode = pci - 32;
      } else {
         frameMode = -1;
      }

      this.mode = frameMode;
      this.singleFrame = pci < 16;
      if (this.singleFrame) {
         this.payloadLength = pci;
      } else if (this.mode == 0) {
         // A first frame stores its total length in the next byte.
         this.payloadLength = ((Number)bytes.get(index++)).intValue();
      } else {
         this.payloadLength = 0;
      }

      int headerSize = this.canType == CanFrameFormat.CAN_11 ? 1 : 4;
      // Only single frames have trailing padding removed. For CAN_11 text 7E8 03 41 0D 32 00 00,
      // the padding is 7-1-1-3=2, so the returned view covers 41 0D 32.
      int paddingSize = !this.singleFrame ? 0 : bytes.size() - 1 - headerSize - this.payloadLength;
      if (paddingSize < 0) {
         throw new FrameMismatchException("Invalid response: Negative padding size");
      }

      return bytes.subList(index, bytes.size() - paddingSize);
   }

   @Override
   public final int compareTo(Object other) {
      SourceLocation location = (SourceLocation)other;
      // Orders responses by mode, which getLineNumber returns.
      return this.getLineNumber() - location.getLineNumber();
   }

   @Override
   public final int getLineNumber() {
      return this.mode;
   }

   @Override
   public final String getDescription() {
      return this.rawText;
   }

   public Obd2Response(String rawText, CanFrameFormat canType) {
      this.rawText = rawText;
      this.canType = canType;
      List parsed = null;
      if (this.rawText != null) {
         String trimmed = StringsKt.trim((CharSequence) this.rawText).toString();

         try {
            parsed = this.parseResponse(trimmed);
            this.valid = true;
         } catch (Exception e) {
            this.valid = false;
         }
      }

      // A null or unparsable text leaves data empty and valid false.
      this.data = parsed == null ? CollectionsKt.emptyList() : parsed;
      if (this.canType == CanFrameFormat.CAN_11) {
         // A CAN_11 id must be at least 256, and only a three-character hex chunk can reach that.
         this.valid = this.valid && this.canId >= 256;
      }

      Iterator dataIterator = this.data.iterator();

      while(dataIterator.hasNext()) {
         Number b = (Number)dataIterator.next();
         int value = b.intValue();
         // Any payload byte above 255, which only a three-character chunk can produce, makes the
         // response invalid.
         this.valid = this.valid && value <= 255;
      }

   }
}
