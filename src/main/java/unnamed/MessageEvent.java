package unnamed;

/**
 * A snackbar message for MainActivity to show.
 */
public final class MessageEvent implements ActivityEvent {
    public final int messageRes;

    public MessageEvent(int messageRes) {
        this.messageRes = messageRes;
    }
}
