package unnamed;

/** The connection failed: the main screen shows the failure dialog with its reason. */
public final class ConnectionFailedEvent implements ActivityEvent {
    public final ConnectionFailureEvent error;

    public ConnectionFailedEvent(ConnectionFailureEvent error) {
        this.error = error;
    }
}
