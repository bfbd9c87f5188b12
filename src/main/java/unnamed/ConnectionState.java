package unnamed;

/**
 * Where the link to the adapter stands. ConnectionStatus is another name of it.
 */
public enum ConnectionState {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}
