/*
 * Table indexed by ModeKinds ordinal, one slot per mode, filled once when the class loads.
 * Ordinals map to case numbers as 3→1, 4→2, 2→3, 5→4, 6→5, 0→6, 1→7, and any slot past index 6
 * stays 0.
 */
package unnamed;

public abstract class ModeOrdinalMap {
   // Maps mode ordinals to switch case indices.
   public static final int[] modeOrdinals;

   static {
      int[] ordinals = new int[ModeKinds.all().length];

      try {
         ordinals[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[1] = 7;
      } catch (NoSuchFieldError e) {
      }

      modeOrdinals = ordinals;
   }
}
