package unnamed;

/** Opens the Bluetooth adapter selection screen. */
public final class OpenBluetoothSelection implements SettingsAction {
    public static final OpenBluetoothSelection INSTANCE = new OpenBluetoothSelection();

    private OpenBluetoothSelection() {
    }
}
