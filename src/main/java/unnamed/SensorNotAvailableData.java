/*
 * Value object pairing a Sensor with SensorData, passing 20 to SensorDataBase.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

public final class SensorNotAvailableData extends SensorDataBase {

    public final Sensor sensor;
    public final SensorData data;
    
    public SensorNotAvailableData(final Sensor sensor, final SensorData data) {
        super(20);
        this.sensor = sensor;
        this.data = data;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SensorNotAvailableData) {
                final SensorNotAvailableData sensorNotAvailableData = (SensorNotAvailableData)o;
                // sensor is compared by reference and data by equals; this.data must be non-null,
                // since equals and hashCode call it directly.
                if (this.sensor == sensorNotAvailableData.sensor && this.data.equals(sensorNotAvailableData.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Computes sensor hash × 31 + data hash; a shared sensor reference hashes alike, so equal
        // objects share a hash.
        return this.data.hashCode() + this.sensor.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "SensorNotAvailableData(sensor=" + this.sensor + ", data=" + this.data + ")";
    }
}
