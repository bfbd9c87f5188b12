package unnamed;

/**
 * Asks the user to turn Bluetooth on (request code 0).
 */
public final class EnableBluetoothEvent implements ActivityEvent {
    public static final EnableBluetoothEvent INSTANCE = new EnableBluetoothEvent();

    private EnableBluetoothEvent() {
    }
}
