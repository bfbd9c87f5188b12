/*
 * Builds a lookup array with one slot per WidgetOwner constant, all zero except slot 1, which
 * holds 1.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$WidgetOwner;

    static {
        int[] iArr = new int[WidgetOwner.values().length];
        try {
            WidgetOwnerCompanion companion = WidgetOwner.Companion;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$WidgetOwner = iArr;
    }
}
