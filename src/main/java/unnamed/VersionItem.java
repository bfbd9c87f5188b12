package unnamed;

/** Settings row opening the privacy policy. */
public final class VersionItem {
    public static final VersionItem INSTANCE = new VersionItem();

    private VersionItem() {
    }
}
