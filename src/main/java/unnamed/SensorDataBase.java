package unnamed;

/**
 * An item of the live-data list; type tells the kinds apart (10 a sensor with its value, 20 a
 * sensor the car does not report, the notices of ListNotices their own) and orders them.
 */
public abstract class SensorDataBase {
    public final int type;

    public SensorDataBase(int type) {
        this.type = type;
    }
}
