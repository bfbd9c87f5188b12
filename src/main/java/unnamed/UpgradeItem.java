package unnamed;

/** The premium-upgrade prompt row. */
public final class UpgradeItem {
    public final UpgradeMessage data;

    public UpgradeItem(UpgradeMessage data) {
        this.data = data;
    }
}
