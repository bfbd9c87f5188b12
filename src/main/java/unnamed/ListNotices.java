package unnamed;

/**
 * The live-data list's notices: noSensors when no sensor is selected, unavailableHint above the
 * list when some selected sensor is not reported by the car.
 */
public final class ListNotices extends SensorDataBase {
    public static final ListNotices noSensors = new ListNotices(0);
    public static final ListNotices unavailableHint = new ListNotices(1);

    private ListNotices(int type) {
        super(type);
    }
}
