/*
 * Immutable pair of an EntryKey and a value of any type.
 */
package unnamed;

public final class ValueWrapper {
    public final EntryKey key;
    public final Object value;

    public ValueWrapper(EntryKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
