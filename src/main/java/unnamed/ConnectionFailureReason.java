package unnamed;

/**
 * Why an established link was lost.
 */
public enum ConnectionFailureReason {
    BLUETOOTH_DEVICE_DISCONNECTED,
    BLUETOOTH_TURNED_OFF,
    WIFI_CONNECTION_LOST
}
