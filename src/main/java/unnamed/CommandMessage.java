package unnamed;

/**
 * An OBD request text with the adapter's usual 5000 ms wait for the prompt.
 */
public final class CommandMessage extends RequestInfo {
    public CommandMessage(String command) {
        super(command, 5000L);
    }
}
