/*
 * Wraps the export settings rows so that two states holding equal rows in the same order compare
 * equal and hash alike.
 */
package unnamed;

/**
 * The rows of the export settings list, in order.
 */
public final class ExportStateItems {
    public final java.util.List items;

    public ExportStateItems(java.util.List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExportStateItems)) {
            return false;
        }
        ExportStateItems that = (ExportStateItems) other;
        // A null list equals only another null list.
        return java.util.Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(items);
    }
}
