/*
 * Builds tables that map enum ordinals to small case numbers from 1 to 3, so that switch
 * statements can branch on DeviceType and FaultType constants. Each table is sized to its enum's
 * values() length, so a constant that is not listed keeps 0 and falls to the switch's default.
 */
package unnamed;

import com.daltafen.core.device.DeviceType;
import com.daltafen.core.fault.FaultType;

public abstract class FaultTypeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ConnectionMode;
    public static final int[] $SwitchMap$com$daltafen$core$fault$FaultType;

    static {
        int[] modeMap = new int[ConnectionMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] deviceTypeMap = new int[DeviceType.values().length];
        // Each write sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only that slot at 0 and the other slots still fill.
        try {
            deviceTypeMap[DeviceType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypeMap[DeviceType.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypeMap[DeviceType.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The stored table is the one indexed by DeviceType ordinals.
        $SwitchMap$unnamed$ConnectionMode = deviceTypeMap;
        int[] faultTypeMap = new int[FaultType.values().length];
        try {
            // Example: CONFIRMED maps to 1, PENDING to 2 and PERMANENT to 3, and any other
            // FaultType ordinal reads 0.
            faultTypeMap[FaultType.CONFIRMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            faultTypeMap[FaultType.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            faultTypeMap[FaultType.PERMANENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$daltafen$core$fault$FaultType = faultTypeMap;
    }
}
