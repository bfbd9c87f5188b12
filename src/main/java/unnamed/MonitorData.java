/*
 * Value object holding an ECU id, a monitor type and two completion statuses, with equals,
 * hashCode and toString covering all four fields.
 */
package unnamed;

public final class MonitorData {
    public final int ecuId;
    public final MonitorType monitor;
    public final CompletionStatus sinceFaultsClearedStatus;
    public final CompletionStatus currentDrivingCycleStatus;

    public MonitorData(int ecuId, MonitorType monitor, CompletionStatus sinceFaultsClearedStatus, CompletionStatus currentDrivingCycleStatus) {
        // Only monitor is null-checked. hashCode calls hashCode on both statuses, so they must be
        // non-null for hashing.
        monitor.getClass();
        this.ecuId = ecuId;
        this.monitor = monitor;
        this.sinceFaultsClearedStatus = sinceFaultsClearedStatus;
        this.currentDrivingCycleStatus = currentDrivingCycleStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MonitorData)) {
                return false;
            }
            MonitorData other = (MonitorData) obj;
            // The monitor and both statuses are compared by reference with !=, not with equals.
            if (this.ecuId != other.ecuId || this.monitor != other.monitor || this.sinceFaultsClearedStatus != other.sinceFaultsClearedStatus || this.currentDrivingCycleStatus != other.currentDrivingCycleStatus) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((ecuIdHash * 31 +
        // monitorHash) * 31 + sinceClearedHash) * 31 + currentCycleHash.
        return this.currentDrivingCycleStatus.hashCode() + (31 * (((this.monitor.hashCode() + (Integer.hashCode(this.ecuId) * 31)) * 31) + this.sinceFaultsClearedStatus.hashCode()));
    }

    @Override
    public final String toString() {
        return "MonitorData(ecuId=" + this.ecuId + ", monitor=" + this.monitor + ", sinceFaultsClearedStatus=" + this.sinceFaultsClearedStatus + ", currentDrivingCycleStatus=" + this.currentDrivingCycleStatus + ")";
    }
}
