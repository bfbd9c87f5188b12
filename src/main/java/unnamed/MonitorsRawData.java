/*
 * Value object for one ECU's raw monitor readings, held in an EnumMap. Equality, hashing and text
 * are all derived from its four fields.
 */
package unnamed;

import java.util.EnumMap;

public final class MonitorsRawData {

    public final int ecuId;
    public final IgnitionType engineType;

    public final ProbeType mode;

    public final EnumMap monitors;

    public MonitorsRawData(int ecuId, IgnitionType engineType, ProbeType mode, EnumMap monitors) {
        // A null mode fails here with a NullPointerException; engineType may be null, and hashCode
        // allows for that.
        mode.getClass();
        this.ecuId = ecuId;
        this.engineType = engineType;
        this.mode = mode;
        this.monitors = monitors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MonitorsRawData) {
                MonitorsRawData data = (MonitorsRawData) other;
                if (this.ecuId != data.ecuId || this.engineType != data.engineType || this.mode != data.mode || !this.monitors.equals(data.monitors)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null engineType contributes 0; for
        // example, ecuId 1 with a null type gives 31 before mode is folded in.
        return (((this.ecuId * 31
                + (this.engineType == null ? 0 : this.engineType.hashCode())) * 31
                + this.mode.hashCode()) * 31)
                + this.monitors.hashCode();
    }

    @Override
    public final String toString() {
        return "MonitorsRawData(ecuId=" + this.ecuId + ", engineType=" + this.engineType + ", mode=" + this.mode + ", monitors=" + this.monitors + ")";
    }
}
