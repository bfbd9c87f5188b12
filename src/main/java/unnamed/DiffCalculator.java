/*
 * Holds the state of a diff between an old and a new item array and decides whether two positions
 * hold the same item.
 */
package unnamed;

public final class DiffCalculator {
    public final DiffCallback callback;
    public NodeHandle diffOperations;
    public int endPosition;
    public boolean findMoves;
    public ItemArray newItems;
    public ItemArray oldItems;

    public DiffCalculator(DiffCallback callback, NodeHandle operations, int endPosition, ItemArray oldItems, ItemArray newItems, boolean findMoves) {
        this.callback = callback;
        this.diffOperations = operations;
        this.endPosition = endPosition;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.findMoves = findMoves;
    }

    /**
     * Both indices are relative to endPosition, which is added before reading; e.g. endPosition 2,
     * i 0 and i2 1 compare old[2] with new[3]. Items of the same runtime class also count as the
     * same, even when areEqual rejects them.
     */
    public final boolean areItemsEqual(int i, int i2) {
        ItemArray oldArray = this.oldItems;
        int offset = this.endPosition;
        ListItem oldItem = (ListItem) oldArray.items[i + offset];
        ListItem newItem = (ListItem) this.newItems.items[offset + i2];
        return EchoChecker.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
