/*
 * Read-only list backed by an array in which only the first length slots count. The array is
 * handed directly to ImmutableCollection through internalArray, with start and end bounds 0 and
 * length.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollection {
    public final transient Object[] elements;
    public final transient int length;

    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);

    public ImmutableObjectList(int length, Object[] elements) {
        super(1);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against length, not the array size, so spare slots past length stay
        // hidden.
        Preconditions.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot makes get throw NullPointerException.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        // destination must have room for length elements starting at index 0.
        System.arraycopy(this.elements, 0, destination, 0, this.length);
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
