/*
 * ListIterator over a window of a TrackingListIterator. The window starts at offset and ends
 * before currentIndex, and indices reported out are relative to offset. Adds and removes pass
 * through to the underlying iterator, tell the owner whether the list grew, and move the window's
 * end so it still covers the same elements.
 */
package unnamed;

import java.util.ListIterator;

public final class WrappedListIterator implements ListIterator {

    public final TrackingListIterator list;

    public final ListChangeCallback owner;

    public final int offset;

    public int currentIndex;

    public WrappedListIterator(TrackingListIterator list, ListChangeCallback owner, int offset,
                               int currentIndex) {
        this.list = list;
        this.owner = owner;
        this.offset = offset;
        // currentIndex is absolute, so a window of 3 starting at offset 2 ends at 5.
        this.currentIndex = offset + currentIndex;
    }

    @Override
    public final void add(Object object) {
        ListItem entry = (ListItem) object;
        this.list.add(entry);
        this.owner.onChanged(true);
        this.currentIndex++;
    }

    @Override
    public final boolean hasNext() {
        // Compares the underlying iterator's position with the exclusive window end.
        return this.list.index < this.currentIndex;
    }

    @Override
    public final boolean hasPrevious() {
        return this.list.index - 1 >= this.offset;
    }

    @Override
    public final Object next() {
        IndexedIterator list = this.list;
        if (list.index < this.currentIndex)
            return (ListItem) list.next();
        // Past the window end, IteratorErrors reports that there is no such element.
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.list.index - this.offset;
    }

    @Override
    public final Object previous() {
        TrackingListIterator list = this.list;
        if (list.index - 1 >= this.offset)
            return (ListItem) list.previous();
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Example: an underlying index of 4 with offset 2 gives a previous index of 1; at index 2
        // the window start is reached and -1 is returned.
        int i = this.list.index - 1;
        int start = this.offset;
        if (i >= start) {
            return i - start;
        }
        return -1;
    }

    @Override
    public final void remove() {
        this.list.remove();
        this.owner.onChanged(false);
        this.currentIndex--;
    }

    @Override
    public final void set(Object object) {
        ListItem entry = (ListItem) object;
        // set replaces an element in place, so neither the owner nor the window end changes.
        this.list.set(entry);
    }
}
