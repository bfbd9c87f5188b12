/*
 * Static lookup table with one slot per entry of StringUtils.allValues(), mapping positions to
 * case numbers 1 to 7 in a fixed order. For example, ORDINAL_MAP[3] is 1, ORDINAL_MAP[0] is 6, and
 * any slot past 6 stays 0.
 */
package unnamed;

public abstract class EnumIndexMap {

    public static final int[] ORDINAL_MAP;

    static {
        // allValues() must return at least seven entries, since indices up to 6 are written.
        int[] map = new int[StringUtils.allValues().length];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError e) {
        }
        ORDINAL_MAP = map;
    }
}
