/*
 * Value holder pairing an optional most recent Sensor with a map snapshot, with equality and
 * hashing over both fields.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.Map;

public final class SensorsSnapshot {
    public final Sensor mostRecentSensor;
    public final Map snapshot;

    public SensorsSnapshot(Sensor mostRecentSensor, Map snapshot) {
        this.mostRecentSensor = mostRecentSensor;
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SensorsSnapshot) {
                SensorsSnapshot other = (SensorsSnapshot) o;
                // Sensor is compared by reference while the map uses equals, so the same sensor
                // constant with equal maps makes equal snapshots.
                if (this.mostRecentSensor == other.mostRecentSensor && this.snapshot.equals(other.snapshot)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Sensor recent = this.mostRecentSensor;
        int hash = 0;
        // A null sensor hashes as 0; snapshot must be non-null, since equals and hashCode call it
        // directly.
        if (recent != null) {
            hash = recent.hashCode();
        }

        return hash * 31 + this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "SensorsSnapshot(mostRecentSensor=" + this.mostRecentSensor + ", snapshot=" + this.snapshot + ")";
    }
}
