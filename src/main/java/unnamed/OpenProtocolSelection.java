package unnamed;

/** Opens the OBD protocol bottom sheet. */
public final class OpenProtocolSelection implements SettingsAction {
    public static final OpenProtocolSelection INSTANCE = new OpenProtocolSelection();

    private OpenProtocolSelection() {
    }
}
