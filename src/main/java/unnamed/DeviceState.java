/*
 * Immutable snapshot of device readings: battery level and velocity, proximity, orientation, and
 * RAM and disk use. It has value equality over all six fields, a matching hash and a readable
 * Device{...} string.
 */
package unnamed;

public final class DeviceState {

    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceState(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DeviceState) {
            DeviceState other = (DeviceState) object;
            // batteryLevel is the only nullable field. Two nulls count as equal, and a null never
            // equals a non-null level.
            if ((batteryLevel == null ? ((DeviceState) other).batteryLevel == null : batteryLevel.equals(((DeviceState) other).batteryLevel)) &&
                batteryVelocity == ((DeviceState) other).batteryVelocity &&
                proximityOn == ((DeviceState) other).proximityOn &&
                orientation == ((DeviceState) other).orientation &&
                ramUsed == ((DeviceState) other).ramUsed &&
                diskUsed == ((DeviceState) other).diskUsed) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is XORed into the running value and multiplied by 1000003. The boolean
        // contributes 1231 or 1237, the same constants Boolean.hashCode uses.
        int hash = ((((((((batteryLevel == null ? 0 : batteryLevel.hashCode()) ^ 1000003) * 1000003) ^ batteryVelocity) * 1000003) ^ (proximityOn ? 1231 : 1237)) * 1000003) ^ orientation) * 1000003;
        // Each long is folded to an int by XORing its high and low halves. For ramUsed = 2^32 + 5
        // that gives 5 ^ 1 = 4.
        int result = 1000003 * (hash ^ (int) (ramUsed ^ (ramUsed >>> 32)));
        return result ^ (int) (diskUsed ^ (diskUsed >>> 32));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Device{");
        builder.append("batteryLevel=").append(batteryLevel).append(", ");
        builder.append("batteryVelocity=").append(batteryVelocity).append(", ");
        builder.append("proximityOn=").append(proximityOn).append(", ");
        builder.append("orientation=").append(orientation).append(", ");
        builder.append("ramUsed=").append(ramUsed).append(", ");
        builder.append("diskUsed=").append(diskUsed).append("}");
        return builder.toString();
    }
}
