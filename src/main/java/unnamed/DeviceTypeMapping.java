/*
 * Lookup table from a DeviceType ordinal to a small case number: NONE 1, BLUETOOTH 2, WIFI 3, any
 * other constant 0.
 */
package unnamed;

import com.daltafen.core.device.DeviceType;

public abstract class DeviceTypeMapping {
    public static final int[] $SwitchMap$com$daltafen$core$device$DeviceType;

    static {
        int[] map = new int[DeviceType.values().length];
        // Each entry has its own try, so a constant missing from DeviceType at run time leaves
        // only that entry at 0.
        try {
            map[DeviceType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeviceType.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeviceType.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$daltafen$core$device$DeviceType = map;
    }
}
