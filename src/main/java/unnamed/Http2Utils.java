/*
 * Provides helpers for reading HTTP/2 frames: a 24-bit big-endian reader, padding removal from a
 * frame length, and protocol errors raised as IOException through an unchecked rethrow. It also
 * holds the connection preface bytes and a logger named after Http2Protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Utils {
   public static final Logger logger = Logger.getLogger(Http2Protocol.class.getName());
   public static final ByteSequence CONNECTION_PREFACE;

   public static int readMedium(ByteSource source) {
      // Reads three bytes big-endian; masking each byte with 255 stops sign extension. For
      // example, bytes 0x01 0x00 0xFF give 65536 + 0 + 255 = 65791.
      return (source.readByte() & 255) << 16 | (source.readByte() & 255) << 8 | source.readByte() & 255;
   }

   public static int unpaddedLength(int length, byte flags, short padding) {
      // Flag 8 marks a padded frame whose first byte holds the pad length
      if ((flags & 8) != 0) {
         --length;
      }

      // For example, length 10 with flag 8 and padding 3 becomes 9, and 9 - 3 leaves 6. Padding 12
      // would throw instead.
      if (padding > length) {
         String format = "PROTOCOL_ERROR padding %s > remaining length %s";
         Object[] args = new Object[]{Short.valueOf(padding), Integer.valueOf(length)};
         throwProtocolError(format, args);
         throw null;
      } else {
         return (short) (length - padding);
      }
   }

   public static void throwProtocolError(String format, Object... args) {
      // The IOException is thrown and caught here only so sneakyThrow can rethrow it without a
      // throws clause on this method.
      try {
         throw new IOException(String.format(Locale.US, format, args));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      ByteSequence empty = ByteSequence.EMPTY;
      CONNECTION_PREFACE = EchoChecker.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
   }
}
