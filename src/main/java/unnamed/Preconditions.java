/*
 * Holds an argument check and a zigzag integer decoder.
 */
package unnamed;

public abstract class Preconditions {
   public static void checkArgument(boolean condition, String format, Object... args) {
      if (!condition) {
         // The message is formatted only on failure.
         String message = String.format(format, args);
         throw new IllegalArgumentException(message);
      }
   }

   public static int decodeZigZag(int value) {
      // For example, 3 decodes to 1 ^ -1 = -2, and 4 decodes to 2.
      return value >>> 1 ^ -(value & 1);
   }
}
