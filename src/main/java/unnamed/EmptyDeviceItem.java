package unnamed;

/** Settings row shown when no connection type is chosen. */
public final class EmptyDeviceItem {
    public EmptyDeviceItem() {
    }
}
