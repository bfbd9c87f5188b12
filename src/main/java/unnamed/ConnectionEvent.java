package unnamed;

/** Sent by the connection failure screen when it is done (cancelled, or a retry started): the screen closes. */
public final class ConnectionEvent {
    public static final ConnectionEvent INSTANCE = new ConnectionEvent();

    private ConnectionEvent() {
    }
}
