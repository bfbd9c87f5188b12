package unnamed;

/**
 * The export settings note that the settings can not be changed while live data is read.
 */
public final class InfoItem implements ExportItem {
    public static final InfoItem INSTANCE = new InfoItem();

    private InfoItem() {
    }
}
