package unnamed;

/** Told when the Bluetooth link of the selected adapter is lost. */
public interface DisconnectCallback {
    void onDisconnected(DisconnectReason reason);
}
