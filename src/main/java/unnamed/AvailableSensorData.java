/*
 * Pairs a sensor with its data as an immutable value on SensorDataBase, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

public final class AvailableSensorData extends SensorDataBase {

    public final Sensor sensor;
    public final SensorData data;

    public AvailableSensorData(Sensor sensor, SensorData data) {
        super(10);

        this.sensor = sensor;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AvailableSensorData)) {
                return false;
            }

            AvailableSensorData availableSensorData = (AvailableSensorData) obj;

            // The sensor must be the same instance, while data is compared with equals, so equal
            // objects also share both hash inputs.
            if (sensor != availableSensorData.sensor) {
                return false;
            }
            if (!data.equals(availableSensorData.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null, since both are dereferenced here.
        return data.hashCode() + (sensor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AvailableSensorData(sensor=" + sensor + ", data=" + data + ")";
    }
}
