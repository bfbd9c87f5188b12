/*
 * Value object for one export-format row, holding whether the row is selected and whether that
 * choice can be changed. Equality, hashing and text are all built from these two flags, so two
 * rows with the same flags are interchangeable.
 */
package unnamed;

public final class ExportFormatPerRow extends ExportFormatItem {
    public final boolean selected;
    public final boolean canChange;

    public ExportFormatPerRow(boolean selected, boolean canChange) {
        this.selected = selected;
        this.canChange = canChange;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportFormatPerRow)) {
            return false;
        }
        ExportFormatPerRow exportFormatPerRow = (ExportFormatPerRow) other;
        if (this.selected != exportFormatPerRow.selected) {
            return false;
        }
        return this.canChange == exportFormatPerRow.canChange;
    }

    public final int hashCode() {
        // With selected true and canChange false, 1231 * 31 + 1237 gives 39398.
        int hash = Boolean.hashCode(this.selected) * 31;
        return Boolean.hashCode(this.canChange) + hash;
    }

    public final String toString() {
        return "ExportFormatPerRow(selected=" + this.selected + ", canChange=" + this.canChange + ")";
    }
}
