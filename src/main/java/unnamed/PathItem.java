package unnamed;

/**
 * The export folder row: the folder (or that none is chosen) and whether it can be changed now.
 */
public final class PathItem implements ExportItem {
    public final DisplayText label;
    public final boolean enabled;

    public PathItem(DisplayText label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathItem)) {
            return false;
        }
        PathItem that = (PathItem) other;
        return java.util.Objects.equals(label, that.label) && java.util.Objects.equals(enabled, that.enabled);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, enabled);
    }
}
