package unnamed;

/** How the Bluetooth link was lost, with the connection failure it ends the connection with. */
public enum DisconnectReason {
    BLUETOOTH_TURNED_OFF(ConnectionFailureReason.BLUETOOTH_TURNED_OFF),
    DISCONNECTED_BLUETOOTH_DEVICE(ConnectionFailureReason.BLUETOOTH_DEVICE_DISCONNECTED);

    public final ConnectionFailureReason failure;

    DisconnectReason(ConnectionFailureReason failure) {
        this.failure = failure;
    }
}
