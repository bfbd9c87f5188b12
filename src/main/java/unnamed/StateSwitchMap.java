/*
 * Maps positions in StringUtils.allValues() to case numbers 1 through 7, and every position not
 * listed stays 0.
 */
package unnamed;

public abstract class StateSwitchMap {
   // Maps value indexes to switch case numbers
   public static final int[] ordinalMap = new int[StringUtils.allValues().length];

   static {
      try {
         // The case order differs from index order: index 3 gets 1, 4 gets 2, 2 gets 3, 5 gets 4,
         // 6 gets 5, 0 gets 6, and 1 gets 7. The writes reach index 6, so allValues() needs at
         // least seven entries.
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
