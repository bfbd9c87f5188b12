package unnamed;

/**
 * The unit of a sensor's value. MultiHandler converts and labels by ordinal (convertValue,
 * getMetricUnitRes, getImperialUnitRes), so the order is fixed: NONE, TIME and TIME_IN_MINUTES
 * (2, 3, 17) have no label and no conversion.
 */
public enum SensorUnit {
    SPEED,
    RPM,
    NONE,
    TIME,
    TEMPERATURE,
    PERCENTAGE,
    PRESSURE,
    PRESSURE_MAP,
    PRESSURE_EVAP,
    PRESSURE_EVAP_ABSOLUTE,
    AIR_FLOW,
    DISTANCE,
    ANGLE,
    VOLTAGE,
    CURRENT,
    VOLUME_FLOW_RATE,
    TORQUE,
    TIME_IN_MINUTES,
}
