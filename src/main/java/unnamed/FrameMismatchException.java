package unnamed;

/**
 * A reply line that is not a valid frame of the protocol, or does not answer the request.
 */
public final class FrameMismatchException extends Exception {
    public FrameMismatchException(String message) {
        super(message);
    }

    public FrameMismatchException(SourceLocation frame, String response) {
        super("Invalid frame: " + frame.getDescription() + (response == null ? "" : " in " + response));
    }
}
