/*
 * Builds, once when the class is initialized, a lookup table that turns each Sensor constant's
 * ordinal into a case label from 1 to 135, so that code branching on a Sensor can index the table
 * by ordinal instead of comparing constants. The only shared state is the public static array; the
 * static block fills it in a single pass and no other code here writes to it. Any constant that
 * the loaded Sensor enum does not define is skipped and keeps label 0. The block then fills a
 * local array sized by UnitMode in the same style.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

/**
 * Being abstract, the class cannot be created with new; everything it offers is reached through
 * the static table, as SensorSwitchMap2.$SwitchMap$com$daltafen$core$sensor$Sensor.
 */
public abstract class SensorSwitchMap2
{

    /**
     * Indexed by Sensor.ordinal(), each slot holds the label assigned below for that constant, or
     * 0 when no statement assigned one. For example, if SPEED had ordinal 12, slot 12 would hold
     * 11 and a lookup with SPEED.ordinal() would return 11. A null Sensor cannot be looked up,
     * since calling ordinal() on null throws NullPointerException.
     */
    public static final int $SwitchMap$com$daltafen$core$sensor$Sensor[];

    /**
     * Runs once, during class initialization; the JVM makes other threads that touch the class
     * wait until it completes, so a reader that goes through normal class initialization sees the
     * fully filled table.
     */
    static 
    {
        // Sized from the Sensor constants present at run time, so every ordinal is a valid index.
        // Java zero-fills int arrays, and the labels start at 1, so 0 marks a constant that none
        // of the statements below reached.
        $SwitchMap$com$daltafen$core$sensor$Sensor = new int[Sensor.values().length];
        // Each assignment sits in its own try so that a constant absent from the loaded Sensor
        // enum raises NoSuchFieldError for that one statement only; the catch drops it, its slot
        // stays 0, and the remaining assignments still run. Without the separate blocks one absent
        // constant would abort the whole initializer and leave the class unusable.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.BATTERY_VOLTAGE.ordinal()] = 1; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CALCULATED_ENGINE_LOAD.ordinal()] = 2; } catch(NoSuchFieldError ex) { }
        // Labels follow the order of these statements, not the ordinal values, so label n is not
        // necessarily ordinal n minus 1. Each label from 1 to 135 is used exactly once, which
        // keeps every listed constant distinguishable from every other.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_COOLANT_TEMPERATURE.ordinal()] = 3; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_BANK_1.ordinal()] = 4; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_BANK_2.ordinal()] = 5; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_BANK_1.ordinal()] = 6; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_BANK_2.ordinal()] = 7; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_PRESSURE.ordinal()] = 8; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_MANIFOLD_ABSOLUTE_PRESSURE.ordinal()] = 9; } catch(NoSuchFieldError ex) { }
        // RPM and SPEED get 10 and 11; a lookup for RPM therefore returns 10 whatever ordinal RPM
        // has in the enum.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RPM.ordinal()] = 10; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SPEED.ordinal()] = 11; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.IGNITION_TIMING_ADVANCE.ordinal()] = 12; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE.ordinal()] = 13; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.MAF_AIR_FLOW_RATE.ordinal()] = 14; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_THROTTLE_POSITION.ordinal()] = 15; } catch(NoSuchFieldError ex) { }
        // The eight O2 sensor voltage constants take the consecutive labels 16 through 23, sensor
        // 1 through sensor 8 in order.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_1_VOLTAGE.ordinal()] = 16; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_2_VOLTAGE.ordinal()] = 17; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_3_VOLTAGE.ordinal()] = 18; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_4_VOLTAGE.ordinal()] = 19; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_5_VOLTAGE.ordinal()] = 20; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_6_VOLTAGE.ordinal()] = 21; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_7_VOLTAGE.ordinal()] = 22; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_8_VOLTAGE.ordinal()] = 23; } catch(NoSuchFieldError ex) { }
        // The matching eight STFT constants continue directly with labels 24 through 31, so sensor
        // k of this group gets label 23 plus k; for sensor 3 that is 26.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_1_STFT.ordinal()] = 24; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_2_STFT.ordinal()] = 25; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_3_STFT.ordinal()] = 26; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_4_STFT.ordinal()] = 27; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_5_STFT.ordinal()] = 28; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_6_STFT.ordinal()] = 29; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_7_STFT.ordinal()] = 30; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_SENSOR_8_STFT.ordinal()] = 31; } catch(NoSuchFieldError ex) { }
        // Run time since start and distance since MIL activation take 32 and 33; fuel rail
        // pressure relative and plain take 34 and 35.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RUN_TIME_SINCE_ENGINE_START.ordinal()] = 32; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DISTANCE_TRAVELED_SINCE_MIL_ACTIVATED.ordinal()] = 33; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_RAIL_PRESSURE_RELATIVE.ordinal()] = 34; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_RAIL_PRESSURE.ordinal()] = 35; } catch(NoSuchFieldError ex) { }
        // Wide range lambda constants for sensors 1 to 8 take labels 36 through 43, again in
        // sensor order, so sensor k maps to 35 plus k.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_LAMBDA.ordinal()] = 36; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_LAMBDA.ordinal()] = 37; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_LAMBDA.ordinal()] = 38; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_LAMBDA.ordinal()] = 39; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_LAMBDA.ordinal()] = 40; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_LAMBDA.ordinal()] = 41; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_LAMBDA.ordinal()] = 42; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_LAMBDA.ordinal()] = 43; } catch(NoSuchFieldError ex) { }
        // Wide range voltage constants for sensors 1 to 8 follow at 44 through 51, directly after
        // the lambda group with no gap.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_VOLTAGE.ordinal()] = 44; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_VOLTAGE.ordinal()] = 45; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_VOLTAGE.ordinal()] = 46; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_VOLTAGE.ordinal()] = 47; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_VOLTAGE.ordinal()] = 48; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_VOLTAGE.ordinal()] = 49; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_VOLTAGE.ordinal()] = 50; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_VOLTAGE.ordinal()] = 51; } catch(NoSuchFieldError ex) { }
        // Labels 52 through 59 cover the EGR, evaporative purge, fuel level, warm-up count,
        // distance since codes cleared, vapor pressure and barometric pressure constants, one
        // label each.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EGR.ordinal()] = 52; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EGR_ERROR.ordinal()] = 53; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EVAPORATIVE_PURGE.ordinal()] = 54; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_LEVEL_INPUT.ordinal()] = 55; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.NUMBER_OF_WARM_UPS_SINCE_DTCS_CLEARED.ordinal()] = 56; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DISTANCE_TRAVELLED_SINCE_CODES_CLEARED.ordinal()] = 57; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EVAP_SYSTEM_VAPOR_PRESSURE.ordinal()] = 58; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.BAROMETRIC_PRESSURE.ordinal()] = 59; } catch(NoSuchFieldError ex) { }
        // The LAMBDA_V2 constants form their own group at 60 through 67, separate from the LAMBDA
        // group at 36 through 43, so the two sets of constants never share a label.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_LAMBDA_V2.ordinal()] = 60; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_LAMBDA_V2.ordinal()] = 61; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_LAMBDA_V2.ordinal()] = 62; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_LAMBDA_V2.ordinal()] = 63; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_LAMBDA_V2.ordinal()] = 64; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_LAMBDA_V2.ordinal()] = 65; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_LAMBDA_V2.ordinal()] = 66; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_LAMBDA_V2.ordinal()] = 67; } catch(NoSuchFieldError ex) { }
        // Wide range current constants for sensors 1 to 8 take labels 68 through 75, sensor k
        // mapping to 67 plus k.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_1_CURRENT.ordinal()] = 68; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_2_CURRENT.ordinal()] = 69; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_3_CURRENT.ordinal()] = 70; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_4_CURRENT.ordinal()] = 71; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_5_CURRENT.ordinal()] = 72; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_6_CURRENT.ordinal()] = 73; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_7_CURRENT.ordinal()] = 74; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.O2_WIDE_RANGE_SENSOR_8_CURRENT.ordinal()] = 75; } catch(NoSuchFieldError ex) { }
        // The four catalyst temperature constants take 76 through 79, ordered sensor 1 bank 1,
        // sensor 1 bank 2, sensor 2 bank 1, sensor 2 bank 2, so here bank varies before sensor.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 76; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 77; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 78; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CATALYST_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 79; } catch(NoSuchFieldError ex) { }
        // Labels 80 through 95 run through control module voltage, load, equivalence ratio,
        // throttle and pedal positions, MIL and DTC run times, alcohol fuel percentage and the two
        // further vapor pressure constants.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.CONTROL_MODULE_VOLTAGE.ordinal()] = 80; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_LOAD_VALUE.ordinal()] = 81; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_AIR_COMMANDED_EQUIVALENCE_RATIO.ordinal()] = 82; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RELATIVE_THROTTLE_POSITION.ordinal()] = 83; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.AMBIENT_AIR_TEMPERATURE.ordinal()] = 84; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_THROTTLE_POSITION_B.ordinal()] = 85; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_THROTTLE_POSITION_C.ordinal()] = 86; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACCELERATOR_PEDAL_POSITION_D.ordinal()] = 87; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACCELERATOR_PEDAL_POSITION_E.ordinal()] = 88; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACCELERATOR_PEDAL_POSITION_F.ordinal()] = 89; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_THROTTLE_ACTUATOR_CONTROL.ordinal()] = 90; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_RUN_TIME_WHILE_MIL_IS_ACTIVATED.ordinal()] = 91; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_RUN_TIME_SINCE_DTCS_CLEARED.ordinal()] = 92; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ALCOHOL_FUEL_PERCENTAGE.ordinal()] = 93; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ABSOLUTE_EVAP_SYSTEM_VAPOR_PRESSURE.ordinal()] = 94; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EVAP_SYSTEM_VAPOR_PRESSURE_WIDER_RANGE.ordinal()] = 95; } catch(NoSuchFieldError ex) { }
        // The four secondary sensor fuel trim constants take 96 through 99, short term bank 1 and
        // 2, then long term bank 1 and 2.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1.ordinal()] = 96; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.SHORT_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2.ordinal()] = 97; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_1.ordinal()] = 98; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.LONG_TERM_FUEL_TRIM_SECONDARY_SENSOR_BANK_2.ordinal()] = 99; } catch(NoSuchFieldError ex) { }
        // Labels 100 through 108 cover absolute rail pressure, relative pedal position, battery
        // pack charge, oil temperature, injection timing, fuel rate and the three torque
        // constants.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_RAIL_PRESSURE_ABSOLUTE.ordinal()] = 100; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.RELATIVE_ACCELERATOR_PEDAL_POSITION.ordinal()] = 101; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.HYBRID_EV_BATTERY_PACK_REMAINING_CHARGE.ordinal()] = 102; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_OIL_TEMPERATURE.ordinal()] = 103; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.FUEL_INJECTION_TIMING.ordinal()] = 104; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_FUEL_RATE.ordinal()] = 105; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE.ordinal()] = 106; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACTUAL_ENGINE_PERCENT_TORQUE.ordinal()] = 107; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ENGINE_REFERENCE_TORQUE.ordinal()] = 108; } catch(NoSuchFieldError ex) { }
        // Intake air temperature by sensor and bank takes 109 through 114, ordered sensors 1 to 3
        // of bank 1 then sensors 1 to 3 of bank 2, so here sensor varies before bank, unlike the
        // catalyst group.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 109; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 110; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_3_BANK_1.ordinal()] = 111; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 112; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 113; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.INTAKE_AIR_TEMPERATURE_SENSOR_3_BANK_2.ordinal()] = 114; } catch(NoSuchFieldError ex) { }
        // EGR A takes 115 to 117 as commanded, actual and error, and EGR B repeats that pattern at
        // 118 to 120.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EGR_A_DUTY_CYCLE_POSITION.ordinal()] = 115; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACTUAL_EGR_A_DUTY_CYCLE_POSITION.ordinal()] = 116; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EGR_A_ERROR.ordinal()] = 117; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.COMMANDED_EGR_B_DUTY_CYCLE_POSITION.ordinal()] = 118; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.ACTUAL_EGR_B_DUTY_CYCLE_POSITION.ordinal()] = 119; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EGR_B_ERROR.ordinal()] = 120; } catch(NoSuchFieldError ex) { }
        // Diesel particulate filter pressures take 121 through 126, delta, inlet and outlet for
        // bank 1, then the same three for bank 2.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_DELTA_PRESSURE_BANK_1.ordinal()] = 121; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_INLET_PRESSURE_BANK_1.ordinal()] = 122; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_OUTLET_PRESSURE_BANK_1.ordinal()] = 123; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_DELTA_PRESSURE_BANK_2.ordinal()] = 124; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_INLET_PRESSURE_BANK_2.ordinal()] = 125; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.DPF_OUTLET_PRESSURE_BANK_2.ordinal()] = 126; } catch(NoSuchFieldError ex) { }
        // Exhaust gas temperature sensors 1 to 4 of bank 1 take 127 through 130, and sensors 1 to
        // 4 of bank 2 take 131 through 134.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_1_BANK_1.ordinal()] = 127; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_1.ordinal()] = 128; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_3_BANK_1.ordinal()] = 129; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_4_BANK_1.ordinal()] = 130; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_1_BANK_2.ordinal()] = 131; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_2.ordinal()] = 132; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_3_BANK_2.ordinal()] = 133; } catch(NoSuchFieldError ex) { }
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_4_BANK_2.ordinal()] = 134; } catch(NoSuchFieldError ex) { }
        // VEHICLE_ODOMETER gets 135, the highest label, so every value held in the Sensor table
        // lies between 0 and 135.
        try { $SwitchMap$com$daltafen$core$sensor$Sensor[Sensor.VEHICLE_ODOMETER.ordinal()] = 135; } catch(NoSuchFieldError ex) { }
        // Switch table over UnitMode; built but never stored
        int unitModeOrdinals[] = new int[UnitMode.values().length];
        // Unlike the Sensor table, these writes use the fixed indexes 1 and 0 rather than
        // ordinal() calls, so no field lookup happens inside the try and the NoSuchFieldError
        // handler cannot fire here. If UnitMode had fewer than two constants, the write to index 1
        // would throw ArrayIndexOutOfBoundsException, which this handler does not catch, and class
        // initialization would fail.
        try { unitModeOrdinals[1] = 1; } catch(NoSuchFieldError ex) { }
        // Index 0 gets label 2 after index 1 got label 1, so here too the labels follow statement
        // order rather than index order.
        try { unitModeOrdinals[0] = 2; } catch(NoSuchFieldError ex) { }
    }
}
