package unnamed;

public final class DefaultTimeoutRequest extends RequestInfo {
    // Every variant uses an empty name and a 5000 ms timeout.
    public DefaultTimeoutRequest(int i) {
        super("", 5000L);
    }

    public DefaultTimeoutRequest(String str, long j) {
        super(str, j);
    }
}
