/*
 * Presents a window of length elements over a parent ReadOnlyList, starting offset elements in,
 * and it shares the parent's backing array instead of copying it.
 */
package unnamed;

public final class OffsetSubList extends ReadOnlyList {
    public final transient int length;
    public final transient int offset;
    public final ReadOnlyList parentList;

    public OffsetSubList(ReadOnlyList parent, int offset, int length) {
        super(0);
        this.parentList = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndIndex() {
        // Start and end are positions in the shared array, counted from the parent's own start.
        return this.parentList.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.parentList.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public final Object get(int i) {
        // Checks the index against this view's length, then shifts it by offset. Example: with
        // offset 3, get(2) reads parent index 5.
        StringUtils.checkElementIndex(i, this.length);
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ReadOnlyList subList(int fromIndex, int toIndex) {
        StringUtils.checkPositionIndexes(fromIndex, toIndex, this.length);
        ReadOnlyList parent = this.parentList;
        int offset = this.offset;
        // Shifts the bounds by offset and asks the parent, so nested sublists resolve against the
        // parent rather than wrapping this view.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }
}
