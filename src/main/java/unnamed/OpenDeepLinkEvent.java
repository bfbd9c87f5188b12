package unnamed;

/**
 * Opens the terms and conditions, which must be accepted before connecting.
 */
public final class OpenDeepLinkEvent implements ActivityEvent {
    public static final OpenDeepLinkEvent INSTANCE = new OpenDeepLinkEvent();

    private OpenDeepLinkEvent() {
    }
}
