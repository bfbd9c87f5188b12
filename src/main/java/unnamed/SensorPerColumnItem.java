package unnamed;

/**
 * The "one column per sensor" CSV layout row: whether it is chosen and whether it can be changed now.
 */
public final class SensorPerColumnItem extends ExportFormatItem {
    public final boolean selected;
    public final boolean canChange;

    public SensorPerColumnItem(boolean selected, boolean canChange) {
        this.selected = selected;
        this.canChange = canChange;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SensorPerColumnItem)) {
            return false;
        }
        SensorPerColumnItem that = (SensorPerColumnItem) other;
        return java.util.Objects.equals(selected, that.selected) && java.util.Objects.equals(canChange, that.canChange);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(selected, canChange);
    }
}
