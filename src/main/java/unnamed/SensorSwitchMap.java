/*
 * Builds a lookup table once, when the class is initialised, that turns each Sensor constant's
 * ordinal into a fixed case number from 1 to 135. The numbers follow the order the constants are
 * listed below, not their declaration order in Sensor. Callers index the public array with
 * sensor.ordinal() and get the case number, or 0 for a constant that was not assigned. Each
 * assignment sits in its own try block that ignores NoSuchFieldError, so a Sensor class without
 * one of the named constants leaves only that slot at 0. The same static block then fills a
 * second, local table for SensorUnit by fixed position.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

/**
 * Abstract and without instance members, so it cannot be instantiated directly; it holds the
 * shared table and the static block that fills it.
 */
public abstract class SensorSwitchMap {
    /**
     * Sized from Sensor.values().length during initialisation, so every ordinal is a valid index
     * and no write into this table can go out of bounds. Slots start at the int default of 0. Case
     * numbers begin at 1, so a filled slot can never be mistaken for an unfilled one. The
     * reference is final but the elements are not, and every reader sees the same array.
     */
    public static final int[] $SwitchMap$com$daltafen$core$sensor$Sensor = new int[Sensor.values().length];

    static {
        // Each constant gets its own try block. If the Sensor class loaded at run time has no
        // field by this name, reading it throws NoSuchFieldError, the empty handler drops it, and
        // initialisation moves on with this slot left at 0. With one shared block, a single
        // missing constant would skip every assignment after it.
        try {
            // BATTERY_VOLTAGE is listed first, so its slot holds 1 whatever its ordinal is. If its
            // ordinal were 7, entry 7 of the table would read 1 and a lookup for it would return
            // 1.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.BATTERY_VOLTAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Case numbers rise by one for each listed constant, so CALCULATED_ENGINE_LOAD, listed
            // second, maps to 2. Adding an entry in the middle means renumbering every later
            // entry, and any code that compares against a specific number would then match a
            // different constant.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CALCULATED_ENGINE_LOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_COOLANT_TEMPERATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            // The four fuel trims take 4 to 7: short then long term for bank 1, then short then
            // long term for bank 2. So bank 1 long term is 5 and bank 2 short term is 6.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_BANK_1.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_BANK_1.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_BANK_2.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_BANK_2.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_PRESSURE.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_MANIFOLD_ABSOLUTE_PRESSURE.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            // A lookup with Sensor.RPM.ordinal() returns 10, wherever RPM sits in the Sensor
            // declaration; only the position in this list decides the number.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RPM.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SPEED.ordinal()] = 11;
        } catch (NoSuchFieldError e11) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.IGNITION_TIMING_ADVANCE.ordinal()] = 12;
        } catch (NoSuchFieldError e12) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE.ordinal()] = 13;
        } catch (NoSuchFieldError e13) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.MAF_AIR_FLOW_RATE.ordinal()] = 14;
        } catch (NoSuchFieldError e14) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_THROTTLE_POSITION.ordinal()] = 15;
        } catch (NoSuchFieldError e15) {
        }
        try {
            // The eight narrow-band O2 voltage constants use the run 16 to 23, with sensor n
            // mapping to 15 + n; for example, O2_SENSOR_5_VOLTAGE gets 20.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_1_VOLTAGE.ordinal()] = 16;
        } catch (NoSuchFieldError e16) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_2_VOLTAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e17) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_3_VOLTAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e18) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_4_VOLTAGE.ordinal()] = 19;
        } catch (NoSuchFieldError e19) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_5_VOLTAGE.ordinal()] = 20;
        } catch (NoSuchFieldError e20) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_6_VOLTAGE.ordinal()] = 21;
        } catch (NoSuchFieldError e21) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_7_VOLTAGE.ordinal()] = 22;
        } catch (NoSuchFieldError e22) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_8_VOLTAGE.ordinal()] = 23;
        } catch (NoSuchFieldError e23) {
        }
        try {
            // The matching trim constants follow at 24 to 31, that is 23 + n, so each sensor's
            // trim number is its voltage number plus 8: sensor 1 gives 16 and 24, sensor 8 gives
            // 23 and 31.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_1_STFT.ordinal()] = 24;
        } catch (NoSuchFieldError e24) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_2_STFT.ordinal()] = 25;
        } catch (NoSuchFieldError e25) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_3_STFT.ordinal()] = 26;
        } catch (NoSuchFieldError e26) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_4_STFT.ordinal()] = 27;
        } catch (NoSuchFieldError e27) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_5_STFT.ordinal()] = 28;
        } catch (NoSuchFieldError e28) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_6_STFT.ordinal()] = 29;
        } catch (NoSuchFieldError e29) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_7_STFT.ordinal()] = 30;
        } catch (NoSuchFieldError e30) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_8_STFT.ordinal()] = 31;
        } catch (NoSuchFieldError e31) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RUN_TIME_SINCE_ENGINE_START.ordinal()] = 32;
        } catch (NoSuchFieldError e32) {
        }
        try {
            // This name and DISTANCE_TRAVELLED_SINCE_CODES_CLEARED (57) are spelled differently.
            // Each is matched against Sensor by its exact name, so an edit to either spelling must
            // match the Sensor constant letter for letter.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DISTANCE_TRAVELED_SINCE_MIL_ACTIVATED.ordinal()] = 33;
        } catch (NoSuchFieldError e33) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_RAIL_PRESSURE_RELATIVE.ordinal()] = 34;
        } catch (NoSuchFieldError e34) {
        }
        try {
            // FUEL_RAIL_PRESSURE_RELATIVE is 34 and FUEL_RAIL_PRESSURE is 35;
            // FUEL_RAIL_PRESSURE_ABSOLUTE, much further down, is a separate constant with its own
            // number, 100.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_RAIL_PRESSURE.ordinal()] = 35;
        } catch (NoSuchFieldError e35) {
        }
        try {
            // Wide-range lambda readings for sensors 1 to 8 take 36 to 43, sensor n mapping to 35
            // + n.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_LAMBDA.ordinal()] = 36;
        } catch (NoSuchFieldError e36) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_LAMBDA.ordinal()] = 37;
        } catch (NoSuchFieldError e37) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_LAMBDA.ordinal()] = 38;
        } catch (NoSuchFieldError e38) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_LAMBDA.ordinal()] = 39;
        } catch (NoSuchFieldError e39) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_LAMBDA.ordinal()] = 40;
        } catch (NoSuchFieldError e40) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_LAMBDA.ordinal()] = 41;
        } catch (NoSuchFieldError e41) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_LAMBDA.ordinal()] = 42;
        } catch (NoSuchFieldError e42) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_LAMBDA.ordinal()] = 43;
        } catch (NoSuchFieldError e43) {
        }
        try {
            // Wide-range voltages for sensors 1 to 8 take 44 to 51, sensor n mapping to 43 + n,
            // right after the lambda run.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_VOLTAGE.ordinal()] = 44;
        } catch (NoSuchFieldError e44) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_VOLTAGE.ordinal()] = 45;
        } catch (NoSuchFieldError e45) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_VOLTAGE.ordinal()] = 46;
        } catch (NoSuchFieldError e46) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_VOLTAGE.ordinal()] = 47;
        } catch (NoSuchFieldError e47) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_VOLTAGE.ordinal()] = 48;
        } catch (NoSuchFieldError e48) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_VOLTAGE.ordinal()] = 49;
        } catch (NoSuchFieldError e49) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_VOLTAGE.ordinal()] = 50;
        } catch (NoSuchFieldError e50) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_VOLTAGE.ordinal()] = 51;
        } catch (NoSuchFieldError e51) {
        }
        try {
            // COMMANDED_EGR (52) and EGR_ERROR (53) are separate from the EGR A and B constants,
            // which get 121 to 126 further down.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EGR.ordinal()] = 52;
        } catch (NoSuchFieldError e52) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EGR_ERROR.ordinal()] = 53;
        } catch (NoSuchFieldError e53) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EVAPORATIVE_PURGE.ordinal()] = 54;
        } catch (NoSuchFieldError e54) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_LEVEL_INPUT.ordinal()] = 55;
        } catch (NoSuchFieldError e55) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.NUMBER_OF_WARM_UPS_SINCE_DTCS_CLEARED.ordinal()] = 56;
        } catch (NoSuchFieldError e56) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DISTANCE_TRAVELLED_SINCE_CODES_CLEARED.ordinal()] = 57;
        } catch (NoSuchFieldError e57) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EVAP_SYSTEM_VAPOR_PRESSURE.ordinal()] = 58;
        } catch (NoSuchFieldError e58) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.BAROMETRIC_PRESSURE.ordinal()] = 59;
        } catch (NoSuchFieldError e59) {
        }
        try {
            // The _V2 lambda constants are distinct from the plain lambda ones and take 60 to 67
            // (59 + n). O2_WIDE_RANGE_SENSOR_1_LAMBDA gets 36 and O2_WIDE_RANGE_SENSOR_1_LAMBDA_V2
            // gets 60.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_LAMBDA_V2.ordinal()] = 60;
        } catch (NoSuchFieldError e60) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_LAMBDA_V2.ordinal()] = 61;
        } catch (NoSuchFieldError e61) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_LAMBDA_V2.ordinal()] = 62;
        } catch (NoSuchFieldError e62) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_LAMBDA_V2.ordinal()] = 63;
        } catch (NoSuchFieldError e63) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_LAMBDA_V2.ordinal()] = 64;
        } catch (NoSuchFieldError e64) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_LAMBDA_V2.ordinal()] = 65;
        } catch (NoSuchFieldError e65) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_LAMBDA_V2.ordinal()] = 66;
        } catch (NoSuchFieldError e66) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_LAMBDA_V2.ordinal()] = 67;
        } catch (NoSuchFieldError e67) {
        }
        try {
            // Wide-range currents for sensors 1 to 8 take 68 to 75, sensor n mapping to 67 + n.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_CURRENT.ordinal()] = 68;
        } catch (NoSuchFieldError e68) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_CURRENT.ordinal()] = 69;
        } catch (NoSuchFieldError e69) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_CURRENT.ordinal()] = 70;
        } catch (NoSuchFieldError e70) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_CURRENT.ordinal()] = 71;
        } catch (NoSuchFieldError e71) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_CURRENT.ordinal()] = 72;
        } catch (NoSuchFieldError e72) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_CURRENT.ordinal()] = 73;
        } catch (NoSuchFieldError e73) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_CURRENT.ordinal()] = 74;
        } catch (NoSuchFieldError e74) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_CURRENT.ordinal()] = 75;
        } catch (NoSuchFieldError e75) {
        }
        try {
            // The catalyst temperatures run 76 to 79 with the bank changing fastest: sensor 1 bank
            // 1 is 76, sensor 1 bank 2 is 77, sensor 2 bank 1 is 78, sensor 2 bank 2 is 79. The
            // intake-air and exhaust-gas groups below vary the sensor fastest instead.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 76;
        } catch (NoSuchFieldError e76) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 77;
        } catch (NoSuchFieldError e77) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 78;
        } catch (NoSuchFieldError e78) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 79;
        } catch (NoSuchFieldError e79) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CONTROL_MODULE_VOLTAGE.ordinal()] = 80;
        } catch (NoSuchFieldError e80) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_LOAD_VALUE.ordinal()] = 81;
        } catch (NoSuchFieldError e81) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_AIR_COMMANDED_EQUIVALENCE_RATIO.ordinal()] = 82;
        } catch (NoSuchFieldError e82) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RELATIVE_THROTTLE_POSITION.ordinal()] = 83;
        } catch (NoSuchFieldError e83) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.AMBIENT_AIR_TEMPERATURE.ordinal()] = 84;
        } catch (NoSuchFieldError e84) {
        }
        try {
            // Throttle positions B and C take 85 and 86, and pedal positions D, E and F take 87 to
            // 89. The plain ABSOLUTE_THROTTLE_POSITION is 15 and RELATIVE_THROTTLE_POSITION is 83.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_THROTTLE_POSITION_B.ordinal()] = 85;
        } catch (NoSuchFieldError e85) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_THROTTLE_POSITION_C.ordinal()] = 86;
        } catch (NoSuchFieldError e86) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACCELERATOR_PEDAL_POSITION_D.ordinal()] = 87;
        } catch (NoSuchFieldError e87) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACCELERATOR_PEDAL_POSITION_E.ordinal()] = 88;
        } catch (NoSuchFieldError e88) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACCELERATOR_PEDAL_POSITION_F.ordinal()] = 89;
        } catch (NoSuchFieldError e89) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_THROTTLE_ACTUATOR_CONTROL.ordinal()] = 90;
        } catch (NoSuchFieldError e90) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_RUN_TIME_WHILE_MIL_IS_ACTIVATED.ordinal()] = 91;
        } catch (NoSuchFieldError e91) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_RUN_TIME_SINCE_DTCS_CLEARED.ordinal()] = 92;
        } catch (NoSuchFieldError e92) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ALCOHOL_FUEL_PERCENTAGE.ordinal()] = 93;
        } catch (NoSuchFieldError e93) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_EVAP_SYSTEM_VAPOR_PRESSURE.ordinal()] = 94;
        } catch (NoSuchFieldError e94) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EVAP_SYSTEM_VAPOR_PRESSURE_WIDER_RANGE.ordinal()] = 95;
        } catch (NoSuchFieldError e95) {
        }
        try {
            // The secondary-sensor trims take 96 to 99 in the same order as the primary trims at 4
            // to 7: short then long term for bank 1, then for bank 2.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1.ordinal()] = 96;
        } catch (NoSuchFieldError e96) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1.ordinal()] = 97;
        } catch (NoSuchFieldError e97) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2.ordinal()] = 98;
        } catch (NoSuchFieldError e98) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2.ordinal()] = 99;
        } catch (NoSuchFieldError e99) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_RAIL_PRESSURE_ABSOLUTE.ordinal()] = 100;
        } catch (NoSuchFieldError e100) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RELATIVE_ACCELERATOR_PEDAL_POSITION.ordinal()] = 101;
        } catch (NoSuchFieldError e101) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.HYBRID_EV_BATTERY_PACK_REMAINING_CHARGE.ordinal()] = 102;
        } catch (NoSuchFieldError e102) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_OIL_TEMPERATURE.ordinal()] = 103;
        } catch (NoSuchFieldError e103) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_INJECTION_TIMING.ordinal()] = 104;
        } catch (NoSuchFieldError e104) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_FUEL_RATE.ordinal()] = 105;
        } catch (NoSuchFieldError e105) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE.ordinal()] = 106;
        } catch (NoSuchFieldError e106) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACTUAL_ENGINE_PERCENT_TORQUE.ordinal()] = 107;
        } catch (NoSuchFieldError e107) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_REFERENCE_TORQUE.ordinal()] = 108;
        } catch (NoSuchFieldError e108) {
        }
        try {
            // The particulate filter pressures take 109 to 114 as delta, inlet and outlet for bank
            // 1 (109 to 111), then the same three for bank 2 (112 to 114).
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_DELTA_PRESSURE_BANK_1.ordinal()] = 109;
        } catch (NoSuchFieldError e109) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_INLET_PRESSURE_BANK_1.ordinal()] = 110;
        } catch (NoSuchFieldError e110) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_OUTLET_PRESSURE_BANK_1.ordinal()] = 111;
        } catch (NoSuchFieldError e111) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_DELTA_PRESSURE_BANK_2.ordinal()] = 112;
        } catch (NoSuchFieldError e112) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_INLET_PRESSURE_BANK_2.ordinal()] = 113;
        } catch (NoSuchFieldError e113) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_OUTLET_PRESSURE_BANK_2.ordinal()] = 114;
        } catch (NoSuchFieldError e114) {
        }
        try {
            // The intake air temperatures take 115 to 120, where sensor n in bank b maps to 114 +
            // n + 3 × (b − 1). Sensor 3 bank 1 is 117 and sensor 1 bank 2 is 118.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 115;
        } catch (NoSuchFieldError e115) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 116;
        } catch (NoSuchFieldError e116) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_3_BANK_1.ordinal()] = 117;
        } catch (NoSuchFieldError e117) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 118;
        } catch (NoSuchFieldError e118) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 119;
        } catch (NoSuchFieldError e119) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_3_BANK_2.ordinal()] = 120;
        } catch (NoSuchFieldError e120) {
        }
        try {
            // Each EGR channel uses three numbers, commanded, actual and error: channel A takes
            // 121 to 123 and channel B takes 124 to 126.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EGR_A_DUTY_CYCLE_POSITION.ordinal()] = 121;
        } catch (NoSuchFieldError e121) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACTUAL_EGR_A_DUTY_CYCLE_POSITION.ordinal()] = 122;
        } catch (NoSuchFieldError e122) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EGR_A_ERROR.ordinal()] = 123;
        } catch (NoSuchFieldError e123) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EGR_B_DUTY_CYCLE_POSITION.ordinal()] = 124;
        } catch (NoSuchFieldError e124) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACTUAL_EGR_B_DUTY_CYCLE_POSITION.ordinal()] = 125;
        } catch (NoSuchFieldError e125) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EGR_B_ERROR.ordinal()] = 126;
        } catch (NoSuchFieldError e126) {
        }
        try {
            // The exhaust gas temperatures take 127 to 134, where sensor n in bank b maps to 126 +
            // n + 4 × (b − 1). Sensor 4 bank 1 is 130 and sensor 1 bank 2 is 131.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 127;
        } catch (NoSuchFieldError e127) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 128;
        } catch (NoSuchFieldError e128) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_3_BANK_1.ordinal()] = 129;
        } catch (NoSuchFieldError e129) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_4_BANK_1.ordinal()] = 130;
        } catch (NoSuchFieldError e130) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 131;
        } catch (NoSuchFieldError e131) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 132;
        } catch (NoSuchFieldError e132) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_3_BANK_2.ordinal()] = 133;
        } catch (NoSuchFieldError e133) {
        }
        try {
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_4_BANK_2.ordinal()] = 134;
        } catch (NoSuchFieldError e134) {
        }
        try {
            // VEHICLE_ODOMETER is listed last and gets 135, the highest case number. With 135
            // listed constants, at most 135 slots end up non-zero; any other Sensor constant keeps
            // 0.
            $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.VEHICLE_ODOMETER.ordinal()] = 135;
        } catch (NoSuchFieldError e135) {
        }
        // Second map is filled in but never stored.
        int[] switchKindMap = new int[SensorUnit.values().length];
        // This table is sized from SensorUnit.values() but written with the literal indexes 0 to
        // 17, so SensorUnit must have at least 18 constants. (It has 18.) With fewer, a write throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handler does not catch. The
        // whole class then fails to initialise, and the Sensor table above becomes unusable with
        // it.
        try {
            // These writes use fixed positions instead of ordinal() calls, and slot i always
            // receives i + 1: slot 0 gets 1 and slot 9 gets 10. The only thing that can make one
            // of these writes fail is an index past the end of the array.
            switchKindMap[0] = 1;
        } catch (NoSuchFieldError e136) {
        }
        try {
            switchKindMap[1] = 2;
        } catch (NoSuchFieldError e137) {
        }
        try {
            switchKindMap[2] = 3;
        } catch (NoSuchFieldError e138) {
        }
        try {
            switchKindMap[3] = 4;
        } catch (NoSuchFieldError e139) {
        }
        try {
            switchKindMap[4] = 5;
        } catch (NoSuchFieldError e140) {
        }
        try {
            switchKindMap[5] = 6;
        } catch (NoSuchFieldError e141) {
        }
        try {
            switchKindMap[6] = 7;
        } catch (NoSuchFieldError e142) {
        }
        try {
            switchKindMap[7] = 8;
        } catch (NoSuchFieldError e143) {
        }
        try {
            // Slot 8 gets 9, following the same i + 1 rule as every write in this table.
            switchKindMap[8] = 9;
        } catch (NoSuchFieldError e144) {
        }
        try {
            switchKindMap[9] = 10;
        } catch (NoSuchFieldError e145) {
        }
        try {
            switchKindMap[10] = 11;
        } catch (NoSuchFieldError e146) {
        }
        try {
            switchKindMap[11] = 12;
        } catch (NoSuchFieldError e147) {
        }
        try {
            switchKindMap[12] = 13;
        } catch (NoSuchFieldError e148) {
        }
        try {
            switchKindMap[13] = 14;
        } catch (NoSuchFieldError e149) {
        }
        try {
            switchKindMap[14] = 15;
        } catch (NoSuchFieldError e150) {
        }
        try {
            switchKindMap[15] = 16;
        } catch (NoSuchFieldError e151) {
        }
        try {
            // Slot 16 gets 17; like the others, it is written on its own and does not depend on
            // any Sensor constant.
            switchKindMap[16] = 17;
        } catch (NoSuchFieldError e152) {
        }
        try {
            // Slot 17 is the last one written, so any SensorUnit slots past index 17 stay 0.
            switchKindMap[17] = 18;
        } catch (NoSuchFieldError e153) {
        }
    }
}
