package unnamed;

/** The premium-upgrade prompt row. */
public final class UpgradeItem {
    public final PromptData data;

    public UpgradeItem(PromptData data) {
        this.data = data;
    }
}
