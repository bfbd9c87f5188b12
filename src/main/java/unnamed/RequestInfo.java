package unnamed;

/**
 * A request to the adapter: the command text without the CR, and how long to wait for the prompt.
 */
public class RequestInfo {
    public final String command;
    public final long timeout;

    public RequestInfo(String command, long timeout) {
        this.command = command;
        this.timeout = timeout;
    }

    public final String getQuery() {
        return this.command;
    }

    @Override
    public String toString() {
        return this.command;
    }
}
