package unnamed;

/** Settings row shown when Bluetooth is chosen but no device is selected. */
public final class NoBluetoothDeviceItem {
    public static final NoBluetoothDeviceItem INSTANCE = new NoBluetoothDeviceItem();

    private NoBluetoothDeviceItem() {
    }
}
