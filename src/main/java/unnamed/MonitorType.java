package unnamed;

/**
 * Readiness monitors of PID 01/41 (SAE J1979). The first three sit in byte B (available bits 0-2,
 * incomplete bits 4-6); the others in bytes C (available) and D (incomplete), spark-ignition and
 * compression-ignition engines naming the same bits differently.
 */
public enum MonitorType {
    MISFIRE(0, 4),
    FUEL_SYSTEM(1, 5),
    COMPONENTS(2, 6),
    CATALYST(0, 0),
    HEATED_CATALYST(1, 1),
    EVAPORATIVE_SYSTEM(2, 2),
    SECONDARY_AIR_SYSTEM(3, 3),
    OXYGEN_SENSOR(5, 5),
    OXYGEN_SENSOR_HEATER(6, 6),
    EGR_VVT_SYSTEM(7, 7),
    NMHC_CATALYST(0, 0),
    NOX_SCR_MONITOR(1, 1),
    BOOST_PRESSURE(3, 3),
    EXHAUST_GAS_SENSOR(5, 5),
    PM_FILTER(6, 6),
    EGR_SYSTEM(7, 7);

    public final int availableBit;
    public final int incompleteBit;

    MonitorType(int availableBit, int incompleteBit) {
        this.availableBit = availableBit;
        this.incompleteBit = incompleteBit;
    }
}
