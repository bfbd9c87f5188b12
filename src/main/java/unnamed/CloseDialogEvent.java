package unnamed;

/** The event that asks an open dialog to close. */
public final class CloseDialogEvent {
    public static final CloseDialogEvent INSTANCE = new CloseDialogEvent();

    private CloseDialogEvent() {
    }
}
