package unnamed;

/**
 * The export on/off row: whether export is on and whether it can be changed now (not while reading).
 */
public final class ToggleItem implements ExportItem {
    public final boolean checked;
    public final boolean enabled;

    public ToggleItem(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToggleItem)) {
            return false;
        }
        ToggleItem that = (ToggleItem) other;
        return java.util.Objects.equals(checked, that.checked) && java.util.Objects.equals(enabled, that.enabled);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(checked, enabled);
    }
}
