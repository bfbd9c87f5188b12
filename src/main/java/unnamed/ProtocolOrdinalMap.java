/*
 * Lookup table from each Protocol constant's ordinal to a case number from 1 to 10, built once in
 * the static initializer for switch statements over Protocol. Ordinals of constants not listed
 * here stay 0.
 */
package unnamed;

import com.daltafen.core.obd.Protocol;

public abstract class ProtocolOrdinalMap {
    public static final int[] $SwitchMap$com$daltafen$core$obd$Protocol;

    static {
        // Each store is guarded by a NoSuchFieldError catch, so the table still builds if a listed
        // constant is absent from Protocol at runtime. For example, AUTO maps to 1 and CAN_29_250
        // maps to 10.
        int[] ordinals = new int[Protocol.values().length];
        try {
            ordinals[Protocol.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.J1850_PWM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.J1850_VPW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.ISO_9141_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.KWP_5BAUD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.KWP_FAST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.CAN_11_500.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.CAN_29_500.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.CAN_11_250.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.CAN_29_250.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$daltafen$core$obd$Protocol = ordinals;
    }
}
