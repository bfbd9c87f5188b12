package unnamed;

/** Settings row opening the connection tutorial. */
public final class HelpItem {
    public static final HelpItem INSTANCE = new HelpItem();

    private HelpItem() {
    }
}
