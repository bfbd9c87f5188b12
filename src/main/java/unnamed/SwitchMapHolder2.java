/*
 * Builds a static table with one slot per entry of StringUtils.allValues(), storing 1 to 7 at
 * indices 3, 4, 2, 5, 6, 0 and 1 in turn, so mapping[0] is 6 and unlisted slots stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
   public static final int[] mapping;

   static {
      // allValues() must have at least 7 entries; a shorter array throws
      // ArrayIndexOutOfBoundsException, which the catches do not handle.
      int[] map = new int[StringUtils.allValues().length];

      // Each entry is set on its own so a missing constant skips only that entry
      try {
         map[3] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         map[4] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         map[5] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         map[6] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         map[0] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         map[1] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

      mapping = map;
   }
}
