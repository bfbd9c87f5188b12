/*
 * Builds, once when the class loads, int tables that turn the ordinal of a DeviceType or
 * ConnectionInitialisationStatus constant into a small case number, so that code elsewhere can
 * branch on those enums by indexing an array. Slots for constants that are not mapped stay zero. A
 * constant that is absent at run time raises NoSuchFieldError, which is caught, so that one slot
 * stays zero and class initialisation still succeeds.
 */
package unnamed;

import com.daltafen.connection.telemetry.model.ConnectionInitialisationStatus;
import com.daltafen.core.device.DeviceType;

public abstract class DeviceStateSwitchMaps {
    public static final int[] $SwitchMap$com$daltafen$core$device$DeviceType;
    public static final int[] $SwitchMap$com$daltafen$connection$telemetry$model$ConnectionInitialisationStatus;

    static {
        // The table is sized from values(), so every ordinal has a slot. For example, if WIFI has
        // ordinal 2, entry 2 becomes 3 and the other entries are filled in the same way.
        int[] deviceTypes = new int[DeviceType.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time affects only its
            // own slot and the rest of the table is still built.
            deviceTypes[DeviceType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$daltafen$core$device$DeviceType = deviceTypes;
        // Connection statuses use the same scheme: CANCELLED maps to 1, FAILED to 2, IN_PROGRESS
        // to 3 and SUCCESS to 4, each at its constant's ordinal.
        int[] statuses = new int[ConnectionInitialisationStatus.values().length];
        try {
            statuses[ConnectionInitialisationStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConnectionInitialisationStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConnectionInitialisationStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConnectionInitialisationStatus.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$daltafen$connection$telemetry$model$ConnectionInitialisationStatus = statuses;
        // Built but never stored.
        int[] stages = new int[ConnectionErrorType.values().length];
        // These writes use the fixed indices 0 to 12 directly, with values 1 to 13, instead of
        // ordinals looked up through named constants.
        try {
            stages[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stages[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stages[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stages[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stages[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stages[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stages[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stages[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stages[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stages[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            stages[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            stages[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            stages[12] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
