package unnamed;

/** Settings secure Bluetooth connection switch. */
public final class SecureItem {
    public final boolean checked;

    public SecureItem(boolean checked) {
        this.checked = checked;
    }
}
