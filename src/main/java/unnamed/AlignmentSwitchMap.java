/*
 * Builds a table indexed by Layout.Alignment ordinal in which ALIGN_CENTER maps to 1 and every
 * other alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
   public static final int[] $SwitchMap$android$text$Layout$Alignment;

   // Lookup table used by switch statements over Layout.Alignment.
   static {
      int[] map = new int[Layout.Alignment.values().length];
      // If the ALIGN_CENTER constant is missing at runtime, the entry is skipped and the table
      // stays all zeros.
      try {
         map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$android$text$Layout$Alignment = map;
   }
}
