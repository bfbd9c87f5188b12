package unnamed;

/**
 * A failed or lost connection, as ConnectionTelemetry.failureEvents emits it.
 */
public final class ConnectionFailureEvent {
    public final ConnectionErrorType reason;

    public ConnectionFailureEvent(ConnectionErrorType reason) {
        this.reason = reason;
    }
}
