package unnamed;

/**
 * The adapter sent no prompt within the request's timeout.
 */
public final class CommandTimeoutException extends Exception {
    public CommandTimeoutException(String command, long timeout) {
        super("No reply to " + command + " within " + timeout + " ms");
    }
}
