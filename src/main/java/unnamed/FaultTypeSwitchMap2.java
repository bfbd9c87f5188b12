/*
 * Maps each FaultType ordinal to a case number: CONFIRMED gives 1, PENDING 2 and PERMANENT 3, and
 * every other ordinal stays 0.
 */
package unnamed;

import com.daltafen.core.fault.FaultType;

public abstract class FaultTypeSwitchMap2 {
   public static final int[] $SwitchMap$com$daltafen$core$fault$FaultType;

   static {
      int[] map = new int[FaultType.values().length];

      // If a constant is absent from the FaultType loaded at runtime, the NoSuchFieldError is
      // swallowed and that slot keeps 0.
      try {
         map[FaultType.CONFIRMED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[FaultType.PENDING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[FaultType.PERMANENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$daltafen$core$fault$FaultType = map;
   }
}
