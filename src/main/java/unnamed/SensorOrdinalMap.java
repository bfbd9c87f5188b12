/*
 * Builds a table, once when the class is initialized, that turns a Sensor constant's ordinal into
 * a fixed case number from 1 to 135, so code that switches over sensors can use numbers tied to
 * constant names rather than to enum positions. The class is abstract and has no methods. Its only
 * member is the public table, which the static initializer fills and callers read by indexing with
 * ordinal(). Each constant is looked up by name in its own try block, so a name the loaded Sensor
 * type lacks is skipped without disturbing the other entries. Any constant the initializer does
 * not name keeps the default 0, which matches no case number.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

/**
 * Maps each Sensor ordinal to a case index for switching over sensors.
 **/
public abstract class SensorOrdinalMap {
    /**
     * Indexed by Sensor ordinal, never by case number. A slot holds 1 to 135 for a named constant
     * and 0 otherwise, so a switch on this table must send 0 to its default branch. For example, a
     * lookup with Sensor.RPM.ordinal() yields 10, wherever RPM sits in the enum.
     */
    public static final int[] $SwitchMap$com$daltafen$core$sensor$Sensor;

    static {
        // Sized from values().length, so every ordinal of the loaded Sensor type is a valid index
        // and no store below can go out of bounds. New int arrays start all zero, which gives
        // unnamed constants their 0.
        int[] map = new int[Sensor.values().length];
        // Each store has its own try so that a NoSuchFieldError, raised when the loaded Sensor
        // type has no constant of the written name, cancels only that one store. The catch blocks
        // are empty, so such a skip leaves its slot at 0 and raises nothing.
        try {
            // Case numbers run upward from 1 in the order the stores are written, not in ordinal
            // order. Inserting a store in the middle would shift every later number and change
            // what existing switch cases match.
            map[Sensor.BATTERY_VOLTAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.CALCULATED_ENGINE_LOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ENGINE_COOLANT_TEMPERATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.SHORT_TERM_FUEL_TRIM_BANK_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.LONG_TERM_FUEL_TRIM_BANK_1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.SHORT_TERM_FUEL_TRIM_BANK_2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.LONG_TERM_FUEL_TRIM_BANK_2.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.FUEL_PRESSURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.INTAKE_MANIFOLD_ABSOLUTE_PRESSURE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The numbers are fixed per name, so RPM gets 10 and SPEED gets 11 even if the enum
        // reorders those constants.
        try {
            map[Sensor.RPM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.SPEED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.IGNITION_TIMING_ADVANCE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.INTAKE_AIR_TEMPERATURE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.MAF_AIR_FLOW_RATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ABSOLUTE_THROTTLE_POSITION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // The eight O2 sensor voltages take 16 to 23, so sensor n gets 15 + n. For example,
            // sensor 5 gets 20.
            map[Sensor.O2_SENSOR_1_VOLTAGE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_2_VOLTAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_3_VOLTAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_4_VOLTAGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_5_VOLTAGE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_6_VOLTAGE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_7_VOLTAGE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_8_VOLTAGE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // The matching short-term trim entries for sensors 1 to 8 take 24 to 31, which is 23 +
            // n. Sensor 8 gets 31.
            map[Sensor.O2_SENSOR_1_STFT.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_2_STFT.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_3_STFT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_4_STFT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_5_STFT.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_6_STFT.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_7_STFT.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_SENSOR_8_STFT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            // Entries 32 to 35 cover run time, distance with the lamp on, and the two fuel rail
            // pressure forms before the wide range block begins.
            map[Sensor.RUN_TIME_SINCE_ENGINE_START.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DISTANCE_TRAVELED_SINCE_MIL_ACTIVATED.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.FUEL_RAIL_PRESSURE_RELATIVE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.FUEL_RAIL_PRESSURE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            // The wide range block is split by quantity. Lambda takes 36 to 43 (35 + n), and the
            // voltages that follow take 44 to 51 (43 + n). So sensor 3 gets 38 for lambda and 46
            // for voltage.
            map[Sensor.O2_WIDE_RANGE_SENSOR_1_LAMBDA.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_2_LAMBDA.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_3_LAMBDA.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_4_LAMBDA.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_5_LAMBDA.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_6_LAMBDA.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_7_LAMBDA.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_8_LAMBDA.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_1_VOLTAGE.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_2_VOLTAGE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_3_VOLTAGE.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_4_VOLTAGE.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_5_VOLTAGE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_6_VOLTAGE.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_7_VOLTAGE.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_8_VOLTAGE.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            // Entries 52 to 59 name single constants with no numbered series, each one more than
            // the entry before.
            map[Sensor.COMMANDED_EGR.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EGR_ERROR.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.COMMANDED_EVAPORATIVE_PURGE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.FUEL_LEVEL_INPUT.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.NUMBER_OF_WARM_UPS_SINCE_DTCS_CLEARED.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DISTANCE_TRAVELLED_SINCE_CODES_CLEARED.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EVAP_SYSTEM_VAPOR_PRESSURE.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.BAROMETRIC_PRESSURE.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            // The _V2 lambda constants get their own numbers, 60 to 67 (59 + n), apart from 36 to
            // 43, so a switch can treat the two forms of sensor n differently.
            map[Sensor.O2_WIDE_RANGE_SENSOR_1_LAMBDA_V2.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_2_LAMBDA_V2.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_3_LAMBDA_V2.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_4_LAMBDA_V2.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_5_LAMBDA_V2.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_6_LAMBDA_V2.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_7_LAMBDA_V2.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_8_LAMBDA_V2.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            // Current readings for sensors 1 to 8 take 68 to 75, which is 67 + n.
            map[Sensor.O2_WIDE_RANGE_SENSOR_1_CURRENT.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_2_CURRENT.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_3_CURRENT.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_4_CURRENT.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_5_CURRENT.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_6_CURRENT.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_7_CURRENT.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.O2_WIDE_RANGE_SENSOR_8_CURRENT.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            // The catalyst temperatures are ordered sensor first, then bank: sensor 1 bank 1 gets
            // 76, sensor 1 bank 2 gets 77, sensor 2 bank 1 gets 78 and sensor 2 bank 2 gets 79.
            map[Sensor.CATALYST_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.CATALYST_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.CATALYST_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.CATALYST_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.CONTROL_MODULE_VOLTAGE.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ABSOLUTE_LOAD_VALUE.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.FUEL_AIR_COMMANDED_EQUIVALENCE_RATIO.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.RELATIVE_THROTTLE_POSITION.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.AMBIENT_AIR_TEMPERATURE.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            // Throttle positions B and C (85, 86) and pedal positions D, E and F (87 to 89) follow
            // AMBIENT_AIR_TEMPERATURE in letter order.
            map[Sensor.ABSOLUTE_THROTTLE_POSITION_B.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ABSOLUTE_THROTTLE_POSITION_C.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ACCELERATOR_PEDAL_POSITION_D.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ACCELERATOR_PEDAL_POSITION_E.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ACCELERATOR_PEDAL_POSITION_F.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.COMMANDED_THROTTLE_ACTUATOR_CONTROL.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ENGINE_RUN_TIME_WHILE_MIL_IS_ACTIVATED.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ENGINE_RUN_TIME_SINCE_DTCS_CLEARED.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ALCOHOL_FUEL_PERCENTAGE.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ABSOLUTE_EVAP_SYSTEM_VAPOR_PRESSURE.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EVAP_SYSTEM_VAPOR_PRESSURE_WIDER_RANGE.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            // The secondary sensor trims alternate short then long within each bank: bank 1 gets
            // 96 and 97, bank 2 gets 98 and 99.
            map[Sensor.SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.FUEL_RAIL_PRESSURE_ABSOLUTE.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.RELATIVE_ACCELERATOR_PEDAL_POSITION.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.HYBRID_EV_BATTERY_PACK_REMAINING_CHARGE.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ENGINE_OIL_TEMPERATURE.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.FUEL_INJECTION_TIMING.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ENGINE_FUEL_RATE.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ACTUAL_ENGINE_PERCENT_TORQUE.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ENGINE_REFERENCE_TORQUE.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            // Unlike the catalyst entries, the intake air temperatures are ordered bank first.
            // Bank 1 sensors 1 to 3 take 109 to 111, and bank 2 sensors 1 to 3 take 112 to 114.
            map[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_3_BANK_1.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_3_BANK_2.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            // The EGR entries come in groups of three, commanded, actual and error: A takes 115 to
            // 117, and B takes 118 to 120.
            map[Sensor.COMMANDED_EGR_A_DUTY_CYCLE_POSITION.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ACTUAL_EGR_A_DUTY_CYCLE_POSITION.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EGR_A_ERROR.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.COMMANDED_EGR_B_DUTY_CYCLE_POSITION.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.ACTUAL_EGR_B_DUTY_CYCLE_POSITION.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EGR_B_ERROR.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            // The DPF pressures list delta, inlet and outlet for bank 1 (121 to 123) and then for
            // bank 2 (124 to 126).
            map[Sensor.DPF_DELTA_PRESSURE_BANK_1.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DPF_INLET_PRESSURE_BANK_1.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DPF_OUTLET_PRESSURE_BANK_1.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DPF_DELTA_PRESSURE_BANK_2.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DPF_INLET_PRESSURE_BANK_2.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.DPF_OUTLET_PRESSURE_BANK_2.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            // The exhaust gas temperatures are grouped by bank. Sensor n on bank 1 gets 126 + n,
            // and on bank 2 gets 130 + n, so sensor 4 bank 2 gets 134.
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_3_BANK_1.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_4_BANK_1.ordinal()] = 130;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_3_BANK_2.ordinal()] = 133;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_4_BANK_2.ordinal()] = 134;
        } catch (NoSuchFieldError e) {}
        try {
            // The odometer holds the last and largest number, 135, so the case numbers in use run
            // from 1 to 135 with no gap.
            map[Sensor.VEHICLE_ODOMETER.ordinal()] = 135;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every store has run, so code reading it once the class
        // is initialized always sees the filled table. Static initialization runs once per class
        // loader, and readers share this one array.
        $SwitchMap$com$daltafen$core$sensor$Sensor = map;
    }
}
