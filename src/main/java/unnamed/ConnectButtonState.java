package unnamed;

/**
 * What the main connect button shows: its text and icon resources and whether it is shown.
 */
public final class ConnectButtonState {
    public final Integer textRes;
    public final Integer iconRes;
    public final boolean visible;

    public ConnectButtonState(Integer textRes, Integer iconRes, boolean visible) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.visible = visible;
    }
}
