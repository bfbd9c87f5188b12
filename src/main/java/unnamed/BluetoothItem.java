package unnamed;

/** Settings row of the selected Bluetooth adapter. */
public final class BluetoothItem {
    public final String name;
    public final String address;

    public BluetoothItem(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
