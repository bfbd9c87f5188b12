package unnamed;

/**
 * A warning row of the export settings (the folder can not be written).
 */
public final class WarningItem implements ExportItem {
    public final UnitLabel label;

    public WarningItem(UnitLabel label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WarningItem)) {
            return false;
        }
        WarningItem that = (WarningItem) other;
        return java.util.Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label);
    }
}
