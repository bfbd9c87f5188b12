package unnamed;

/**
 * How an ECU numbers its O2 sensors (the location labels of SensorSettings): by PID 13, four banks
 * of two sensors; by PID 1D, two banks of four; UNKNOWN when the ECU reported neither.
 */
public enum UnitMode {
    FOUR_BANKS_OF_TWO,
    TWO_BANKS_OF_FOUR,
    UNKNOWN
}
