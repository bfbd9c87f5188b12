package unnamed;

/** The premium prompt's content: an icon resource (0 for none) and its message. */
public final class UpgradeMessage {
    public final int icon;
    public final UnitLabel message;

    public UpgradeMessage(int icon, UnitLabel message) {
        this.icon = icon;
        this.message = message;
    }
}
