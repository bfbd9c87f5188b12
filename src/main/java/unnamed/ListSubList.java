/*
 * Read-only view of a range of an IndexedList; each index maps onto the source by adding the start
 * offset, and nothing is copied.
 */
package unnamed;

import java.util.List;

public final class ListSubList extends ReadOnlyList {

    public final IndexedList source;

    public final int offset;

    public final int size;

    public ListSubList(IndexedList list, int fromIndex, int toIndex) {
        super(0);
        this.source = list;
        this.offset = fromIndex;
        ListBounds.checkRange(fromIndex, toIndex, list.getSize());
        // The range is checked against the source's size before the view's size is computed.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        ListBounds.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ListBounds.checkRange(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Nested views rebase onto the original source: a view at offset 2 asked for subList(1, 3)
        // becomes source range 3 to 5.
        return new ListSubList(this.source, start + fromIndex, start + toIndex);
    }
}
