/*
 * Converts between BigInteger values and unsigned big-endian byte arrays, rejecting negative
 * inputs. toFixedLengthBytes pads or strips the sign byte so the result has exactly the requested
 * length. The class also declares abstract compare-and-set style updates on future value, listener
 * and waiter state, plus setters on waiter nodes, for subclasses to implement.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public abstract class BigIntegerCodec {
   public static BigInteger fromUnsignedBytes(byte[] bytes) {
      // Signum 1 reads the bytes as a non-negative magnitude, so a leading 0xFF still gives a
      // positive value.
      return new BigInteger(1, bytes);
   }

   public static byte[] toFixedLengthBytes(BigInteger value, int length) {
      if (value.signum() != -1) {
         byte[] bytes = value.toByteArray();
         if (bytes.length == length) {
            return bytes;
         } else if (bytes.length > length + 1) {
            CryptoHelpers.fail("integer too large");
            return null;
         } else if (bytes.length == length + 1) {
            // One extra byte is only allowed when it is the sign byte.
            if (bytes[0] == 0) {
               // Example: 255 with length 1 gives toByteArray [0x00, 0xFF]; the leading zero is
               // dropped, leaving [0xFF].
               return Arrays.copyOfRange(bytes, 1, bytes.length);
            } else {
               CryptoHelpers.fail("integer too large");
               return null;
            }
         } else {
            // Shorter arrays are right-aligned with leading zeros, for example 255 as [0x00, 0xFF]
            // with length 4 becomes [0x00, 0x00, 0x00, 0xFF].
            byte[] padded = new byte[length];
            System.arraycopy(bytes, 0, padded, length - bytes.length, bytes.length);
            return padded;
         }
      } else {
         CoroutineErrors.reject("integer must be nonnegative");
         return null;
      }
   }

   public static byte[] toUnsignedBytes(BigInteger value) {
      if (value.signum() != -1) {
         // Unlike toFixedLengthBytes, the sign byte is kept, so 255 comes back as two bytes.
         return value.toByteArray();
      } else {
         CoroutineErrors.reject("n must not be negative");
         return null;
      }
   }

   public abstract void setNext(WaiterNode waiter, WaiterNode next);

   public abstract void setThread(WaiterNode waiter, Thread thread);

   public abstract boolean updateListeners(FutureState future, ListenerNode expected, ListenerNode update);

   public abstract boolean updateValue(FutureState future, Object expected, Object update);

   public abstract boolean updateWaiters(FutureState future, WaiterNode expected, WaiterNode update);
}
