package unnamed;

import java.util.Map;

/**
 * The full-scale values the vehicle reports, each keyed by ECU address: PID 4F bytes A to D (maximum
 * equivalence ratio, O2 voltage in V, O2 current in mA, manifold pressure in 10 kPa) and PID 50
 * byte A (maximum air flow rate in 10 g/s).
 */
public final class DtcGroups {
    public final Map maxEquivalenceRatio;
    public final Map maxOxygenSensorVoltage;
    public final Map maxOxygenSensorCurrent;
    public final Map maxIntakePressure;
    public final Map maxAirFlowRate;

    public DtcGroups(Map maxEquivalenceRatio, Map maxOxygenSensorVoltage, Map maxOxygenSensorCurrent, Map maxIntakePressure, Map maxAirFlowRate) {
        this.maxEquivalenceRatio = maxEquivalenceRatio;
        this.maxOxygenSensorVoltage = maxOxygenSensorVoltage;
        this.maxOxygenSensorCurrent = maxOxygenSensorCurrent;
        this.maxIntakePressure = maxIntakePressure;
        this.maxAirFlowRate = maxAirFlowRate;
    }
}
