/*
 * Tables mapping StatusKind and ActionKind ordinals to switch case numbers; e.g. StatusKind
 * ordinal 5 maps to case 2, and any ordinal not listed stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder4 {
    public static final int[] $SwitchMap$unnamed$StatusKind = new int[StatusKind.values().length];
    public static final int[] $SwitchMap$unnamed$ActionKind;

    static {
        try {
            // Each assignment has its own try, so a failing one leaves only its slot at 0 and the
            // rest still fill.
            $SwitchMap$unnamed$StatusKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusKind[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusKind[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusKind[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatusKind[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Sized by the enum's own length, so each ordinal has a slot.
        $SwitchMap$unnamed$ActionKind = new int[ActionKind.values().length];
        try {
            $SwitchMap$unnamed$ActionKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionKind[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionKind[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ActionKind[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
