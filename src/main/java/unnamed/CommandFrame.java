package unnamed;

/**
 * An OBD request with the default timeout.
 */
public final class CommandFrame extends RequestInfo {
    public CommandFrame(String command) {
        super(command, 5000L);
    }

    public CommandFrame(RequestType type, int offset) {
        this(String.format(type.format, offset));
    }
}
