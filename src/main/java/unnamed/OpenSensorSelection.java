package unnamed;

/** Tells the live data main screen to open the sensor selection. */
public final class OpenSensorSelection implements Action {
    public static final OpenSensorSelection INSTANCE = new OpenSensorSelection();

    private OpenSensorSelection() {
    }
}
