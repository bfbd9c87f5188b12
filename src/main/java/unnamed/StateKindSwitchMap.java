/*
 * Fills a table at class load that turns a StateKind ordinal into a case number from 1 to 7, such
 * as ordinal 3 to 1 and ordinal 1 to 7.
 */
package unnamed;

// Maps StateKind ordinals to switch case labels
public abstract class StateKindSwitchMap {
    /**
     * Sized by the number of values; unset slots stay 0.
     */
    public static final int[] ORDINAL_MAP = new int[StateKind.allValues().length];

    static {
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
