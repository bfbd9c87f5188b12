/*
 * Lookup table from an index into ResultCode's values to a small case number, sized to the value
 * count at class load. Slots left unset stay 0; e.g. slot 3 maps to 1 and slot 0 maps to 6.
 */
package unnamed;

public abstract class ResultCodeMap {
    public static final int[] SWITCH_MAP;
    static {
        int size = ResultCode.allValues().length;
        SWITCH_MAP = new int[size];
        // Entries missing at runtime are skipped.
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
