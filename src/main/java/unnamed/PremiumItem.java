package unnamed;

/**
 * The premium upgrade prompt in the export settings (export is a premium feature).
 */
public final class PremiumItem implements ExportItem {
    public final PromptData data;

    public PremiumItem(PromptData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PremiumItem)) {
            return false;
        }
        PremiumItem that = (PremiumItem) other;
        return java.util.Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(data);
    }
}
