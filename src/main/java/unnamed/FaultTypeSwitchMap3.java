/*
 * Maps each FaultType ordinal to a fixed case number 1 to 3; unmapped ordinals stay 0.
 */
package unnamed;

import com.daltafen.core.fault.FaultType;

public abstract class FaultTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$daltafen$core$fault$FaultType;

    static {
        int[] mapping = new int[FaultType.values().length];
        // Catching NoSuchFieldError lets a constant absent at run time leave its slot 0 rather
        // than break loading.
        try {
            mapping[FaultType.CONFIRMED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FaultType.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FaultType.PERMANENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$daltafen$core$fault$FaultType = mapping;
    }
}
