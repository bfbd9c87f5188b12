/*
 * Value holder for one live-data row's five display texts; equality, hash and text form cover all
 * five fields, so two rows built from equal texts compare equal.
 */
package unnamed;

/**
 * One row of the live-data list: the sensor's name, value, time of the reading, unit and location
 * (each null when there is none to show).
 */
public final class SensorData {
    public final DisplayText name;
    public final DisplayText value;
    public final DisplayText time;
    public final DisplayText unit;
    public final DisplayText location;

    public SensorData(DisplayText name, DisplayText value, DisplayText time, DisplayText unit, DisplayText location) {
        this.name = name;
        this.value = value;
        this.time = time;
        this.unit = unit;
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make equality one-sided.
        if (!(other instanceof SensorData)) {
            return false;
        }
        SensorData that = (SensorData) other;
        // Objects.equals treats two nulls as equal, so rows missing the same fields still match.
        return java.util.Objects.equals(name, that.name) && java.util.Objects.equals(value, that.value)
                && java.util.Objects.equals(time, that.time) && java.util.Objects.equals(unit, that.unit)
                && java.util.Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, which keeps equal rows at equal
        // hashes; a null field hashes as 0.
        return java.util.Objects.hash(name, value, time, unit, location);
    }

    @Override
    public String toString() {
        return "SensorData(name=" + name + ", value=" + value + ", time=" + time + ", unit=" + unit + ", location=" + location + ")";
    }
}
