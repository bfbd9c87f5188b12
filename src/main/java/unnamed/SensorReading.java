package unnamed;

/**
 * One value of a sensor, when it was read and the address of the ECU that sent it.
 */
public final class SensorReading {
    public final Double value;
    public final long timestamp;
    public final Integer status;

    public SensorReading(Double value, long timestamp, Integer status) {
        this.value = value;
        this.timestamp = timestamp;
        this.status = status;
    }

    @Override
    public String toString() {
        return "SensorReading(value=" + value + ", timestamp=" + timestamp + ", status=" + status + ")";
    }
}
