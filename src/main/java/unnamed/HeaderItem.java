package unnamed;

/** A list section header. */
public final class HeaderItem implements DeviceListItem {
    public final UnitLabel label;

    public HeaderItem(UnitLabel label) {
        this.label = label;
    }
}
