package unnamed;

import java.util.ArrayList;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a map from objects to ints; index d(key) into the values c). */
public final class mm3 {
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] c = new int[0];

    /** Removes every entry. */
    public void a() {
        keys.clear();
        c = new int[0];
    }

    /** The index of key, or -1. */
    public int d(Object key) {
        return keys.indexOf(key);
    }

    /** Sets key to value. */
    public void g(int value, Object key) {
        int index = d(key);
        if (index < 0) {
            keys.add(key);
            c = java.util.Arrays.copyOf(c, keys.size());
            index = keys.size() - 1;
        }
        c[index] = value;
    }
}
