/*
 * Lists the supported mode 01 PIDs as constants, each pairing its PID number with a flag. Code
 * holding a raw PID number maps it back to a constant with fromValue, a linear scan over the
 * constants in declaration order. A number with no constant gives null. All the numbers here are
 * distinct, so at most one constant can match.
 */
package obd;

/**
 * The mode 01 PIDs (SAE J1979) that the sensors read. A sensor-to-PID map is in Sensor.
 */
public enum Pid {
    CALCULATED_ENGINE_LOAD(0x04, false),
    ENGINE_COOLANT_TEMPERATURE(0x05, false),
    SHORT_TERM_FUEL_TRIM_BANK_1(0x06, false),
    LONG_TERM_FUEL_TRIM_BANK_1(0x07, false),
    SHORT_TERM_FUEL_TRIM_BANK_2(0x08, false),
    LONG_TERM_FUEL_TRIM_BANK_2(0x09, false),
    FUEL_PRESSURE(0x0A, false),
    INTAKE_MANIFOLD_ABSOLUTE_PRESSURE(0x0B, false),
    RPM(0x0C, false),
    SPEED(0x0D, false),
    IGNITION_TIMING_ADVANCE(0x0E, false),
    INTAKE_AIR_TEMPERATURE(0x0F, false),
    MAF_AIR_FLOW_RATE(0x10, false),
    ABSOLUTE_THROTTLE_POSITION(0x11, false),
    O2_SENSOR_1(0x14, false),
    O2_SENSOR_2(0x15, false),
    O2_SENSOR_3(0x16, false),
    O2_SENSOR_4(0x17, false),
    O2_SENSOR_5(0x18, false),
    O2_SENSOR_6(0x19, false),
    O2_SENSOR_7(0x1A, false),
    O2_SENSOR_8(0x1B, false),
    RUN_TIME_SINCE_ENGINE_START(0x1F, false),
    DISTANCE_TRAVELED_SINCE_MIL_ACTIVATED(0x21, false),
    FUEL_RAIL_PRESSURE_RELATIVE(0x22, false),
    FUEL_RAIL_PRESSURE(0x23, false),
    O2_WIDE_RANGE_SENSOR_1(0x24, false),
    O2_WIDE_RANGE_SENSOR_2(0x25, false),
    O2_WIDE_RANGE_SENSOR_3(0x26, false),
    O2_WIDE_RANGE_SENSOR_4(0x27, false),
    O2_WIDE_RANGE_SENSOR_5(0x28, false),
    O2_WIDE_RANGE_SENSOR_6(0x29, false),
    O2_WIDE_RANGE_SENSOR_7(0x2A, false),
    O2_WIDE_RANGE_SENSOR_8(0x2B, false),
    COMMANDED_EGR(0x2C, false),
    EGR_ERROR(0x2D, false),
    COMMANDED_EVAPORATIVE_PURGE(0x2E, false),
    FUEL_LEVEL_INPUT(0x2F, false),
    NUMBER_OF_WARM_UPS_SINCE_DTCS_CLEARED(0x30, false),
    DISTANCE_TRAVELLED_SINCE_CODES_CLEARED(0x31, false),
    EVAP_SYSTEM_VAPOR_PRESSURE(0x32, false),
    BAROMETRIC_PRESSURE(0x33, false),
    O2_WIDE_RANGE_SENSOR_1_WITH_CURRENT(0x34, false),
    O2_WIDE_RANGE_SENSOR_2_WITH_CURRENT(0x35, false),
    O2_WIDE_RANGE_SENSOR_3_WITH_CURRENT(0x36, false),
    O2_WIDE_RANGE_SENSOR_4_WITH_CURRENT(0x37, false),
    O2_WIDE_RANGE_SENSOR_5_WITH_CURRENT(0x38, false),
    O2_WIDE_RANGE_SENSOR_6_WITH_CURRENT(0x39, false),
    O2_WIDE_RANGE_SENSOR_7_WITH_CURRENT(0x3A, false),
    O2_WIDE_RANGE_SENSOR_8_WITH_CURRENT(0x3B, false),
    CATALYST_TEMPERATURE_SENSOR_1_BANK_1(0x3C, false),
    CATALYST_TEMPERATURE_SENSOR_1_BANK_2(0x3D, false),
    CATALYST_TEMPERATURE_SENSOR_2_BANK_1(0x3E, false),
    CATALYST_TEMPERATURE_SENSOR_2_BANK_2(0x3F, false),
    CONTROL_MODULE_VOLTAGE(0x42, false),
    ABSOLUTE_LOAD_VALUE(0x43, false),
    FUEL_AIR_COMMANDED_EQUIVALENCE_RATIO(0x44, false),
    RELATIVE_THROTTLE_POSITION(0x45, false),
    AMBIENT_AIR_TEMPERATURE(0x46, false),
    ABSOLUTE_THROTTLE_POSITION_B(0x47, false),
    ABSOLUTE_THROTTLE_POSITION_C(0x48, false),
    ACCELERATOR_PEDAL_POSITION_D(0x49, false),
    ACCELERATOR_PEDAL_POSITION_E(0x4A, false),
    ACCELERATOR_PEDAL_POSITION_F(0x4B, false),
    COMMANDED_THROTTLE_ACTUATOR_CONTROL(0x4C, false),
    ENGINE_RUN_TIME_WHILE_MIL_IS_ACTIVATED(0x4D, false),
    ENGINE_RUN_TIME_SINCE_DTCS_CLEARED(0x4E, false),
    ALCOHOL_FUEL_PERCENTAGE(0x52, false),
    ABSOLUTE_EVAP_SYSTEM_VAPOR_PRESSURE(0x53, false),
    EVAP_SYSTEM_VAPOR_PRESSURE_WIDER_RANGE(0x54, false),
    SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1(0x55, false),
    LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1(0x56, false),
    SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2(0x57, false),
    LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2(0x58, false),
    FUEL_RAIL_PRESSURE_ABSOLUTE(0x59, false),
    RELATIVE_ACCELERATOR_PEDAL_POSITION(0x5A, false),
    HYBRID_EV_BATTERY_PACK_REMAINING_CHARGE(0x5B, false),
    ENGINE_OIL_TEMPERATURE(0x5C, false),
    FUEL_INJECTION_TIMING(0x5D, false),
    ENGINE_FUEL_RATE(0x5E, false),
    DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE(0x61, false),
    ACTUAL_ENGINE_PERCENT_TORQUE(0x62, false),
    ENGINE_REFERENCE_TORQUE(0x63, false),
    /**
     * The six constants from here through DPF_BANK_2 are the only ones with the flag set.
     */
    INTAKE_AIR_TEMPERATURE_SENSOR(0x68, true),
    EGR(0x69, true),
    EXHAUST_GAS_TEMPERATURE_BANK_1(0x78, true),
    EXHAUST_GAS_TEMPERATURE_BANK_2(0x79, true),
    DPF_BANK_1(0x7A, true),
    DPF_BANK_2(0x7B, true),
    /**
     * The numbers are not contiguous. Gaps such as 0x12, 0x13 or 0x20 have no constant, and
     * fromValue returns null for them.
     */
    VEHICLE_ODOMETER(0xA6, false),
    ;

    /**
     * The PID number, e.g. 0x0C for RPM.
     */
    public final int number;

    /**
     * True when the PID's first data byte flags which of its sensors the vehicle has.
     */
    public final boolean enabled;

    /**
     * Stores both values unchanged. Enum constructors run once per constant, when the class loads.
     */
    Pid(int number, boolean enabled) {
        this.number = number;
        this.enabled = enabled;
    }

    /**
     * The constant with that PID number, or null.
     */
    public static Pid fromValue(int number) {
        // values() returns a fresh copy of the constant array on every call, so each lookup
        // allocates and may walk every constant. For example, fromValue(0x0D) stops at SPEED, the
        // tenth constant, and fromValue(166) finds VEHICLE_ODOMETER, since 0xA6 is 166.
        for (Pid pid : values()) {
            if (pid.number == number) {
                return pid;
            }
        }
        // Reached for any number without a constant, such as 0x12 or a negative value. Callers get
        // null here rather than an exception.
        return null;
    }
}
