/*
 * Holds a zero-length int array, used as IntObjectHashMap's initial key array.
 */
package unnamed;

public abstract class EmptyIntHolder {
    public static final int[] EMPTY;

    static {
        new androidx.collection.MutableIntSet(0);
        EMPTY = new int[0];
    }
}
