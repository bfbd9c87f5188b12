package unnamed;

/** What the Bluetooth device list asks its screen to do (handled by TaggedHolder kind 24). */
public enum BluetoothSelectionEvent {
    CLOSE,
    REQUEST_ENABLE,
    OPEN_BLUETOOTH_SETTINGS,
    REQUEST_CONNECT_PERMISSION,
    OPEN_APP_SETTINGS
}
