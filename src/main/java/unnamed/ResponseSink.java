package unnamed;

/**
 * Receives each command and the raw reply the adapter gave to it.
 */
public interface ResponseSink {
    void accept(String command, String response);
}
