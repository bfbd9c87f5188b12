package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): the content of a lazy-list item at an index. */
public final class ItemContent {
    public final int index;
    public final ItemIntervals intervals;

    public ItemContent(int index, ItemIntervals intervals) {
        this.index = index;
        this.intervals = intervals;
    }
}
