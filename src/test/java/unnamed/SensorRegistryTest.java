/*
 * Decodes CAN replies through SensorRegistry.collectReadings and checks each PID's sensor values
 * against worked OBD byte arithmetic. Each reply is one frame from ECU 0x7E8 carrying only the
 * data bytes; the ResultHolder given to the registry supplies the reported maximum that manifold
 * pressure is scaled by.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.daltafen.core.obd.Protocol;
import com.daltafen.core.sensor.Sensor;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import obd.Pid;

import org.junit.Test;

public class SensorRegistryTest {
    private final ResultHolder holder = new ResultHolder();
    private final SensorRegistry registry = new SensorRegistry(holder);

    private static FrameListResult reply(int ecu, Integer... bytes) {
        LinkedList<ResponseFrame2> frames = new LinkedList<>();
        frames.add(new ResponseFrame2(ecu, Protocol.CAN_11_500, Arrays.asList(bytes)));
        return new FrameListResult(frames);
    }

    private double value(Map readings, Sensor sensor) {
        return ((SensorReading) ((List) readings.get(sensor)).get(0)).value;
    }

    @Test
    public void oneByteValue() {
        assertEquals(101.0, value(registry.collectReadings(Pid.BAROMETRIC_PRESSURE, reply(0x7E8, 0x65)), Sensor.BAROMETRIC_PRESSURE), 1e-9);
    }

    @Test
    public void twoByteValueKeepsTheEcuAddress() {
        Map readings = registry.collectReadings(Pid.RPM, reply(0x7E8, 0x1A, 0xF8));
        SensorReading reading = (SensorReading) ((List) readings.get(Sensor.RPM)).get(0);
        // (0x1A × 256 + 0xF8) / 4 = (6656 + 248) / 4 = 1726, and the reading's status carries the
        // ECU address.
        assertEquals(1726.0, reading.value, 1e-9);
        assertEquals(Integer.valueOf(0x7E8), reading.status);
    }

    @Test
    public void signedValue() {
        // 0xFF38 is −200 as a signed 16-bit value; −50 is a quarter of that.
        assertEquals(-50.0, value(registry.collectReadings(Pid.EVAP_SYSTEM_VAPOR_PRESSURE, reply(0x7E8, 0xFF, 0x38)), Sensor.EVAP_SYSTEM_VAPOR_PRESSURE), 1e-9);
    }

    @Test
    public void percentagesOfASharedPidSkipSensorsItsSupportByteLacks() {
        // EGR (PID 69): support bits for commanded A and error A only.
        Map readings = registry.collectReadings(Pid.EGR, reply(0x7E8, 0b101, 0xFF, 0x10, 0x40, 0, 0, 0));
        // Commanded 0xFF gives 255 × 100 / 255 = 100, and error 0x40 gives 64 × 100 / 128 − 100 =
        // −50; actual, 0x10, has no support bit and yields no key.
        assertEquals(100.0, value(readings, Sensor.COMMANDED_EGR_A_DUTY_CYCLE_POSITION), 1e-9);
        assertEquals(-50.0, value(readings, Sensor.EGR_A_ERROR), 1e-9);
        assertFalse(readings.containsKey(Sensor.ACTUAL_EGR_A_DUTY_CYCLE_POSITION));
        // Fuel trim 0x60: 96 × 100 / 128 − 100 = −25.
        assertEquals(-25.0, value(registry.collectReadings(Pid.SHORT_TERM_FUEL_TRIM_BANK_1, reply(0x7E8, 0x60)), Sensor.SHORT_TERM_FUEL_TRIM_BANK_1), 1e-9);
    }

    @Test
    public void temperatures() {
        // 0x7B is 123, and less the 40 offset that gives 83.
        assertEquals(83.0, value(registry.collectReadings(Pid.ENGINE_COOLANT_TEMPERATURE, reply(0x7E8, 0x7B)), Sensor.ENGINE_COOLANT_TEMPERATURE), 1e-9);
        Map exhaust = registry.collectReadings(Pid.EXHAUST_GAS_TEMPERATURE_BANK_2, reply(0x7E8, 0b10, 0, 0, 0x1F, 0x40, 0, 0, 0, 0));
        // Support byte 0b10 marks sensor 2 only; its bytes 0x1F40 = 8000 give 8000 / 10 − 40 =
        // 760, and the other three sensors yield no key.
        assertEquals(760.0, value(exhaust, Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_2), 1e-9);
        assertEquals(Collections.singleton(Sensor.EXHAUST_GAS_TEMPERATURE_SENSOR_2_BANK_2), exhaust.keySet());
    }

    @Test
    public void batteryVoltageComesFromTheAdapterText() {
        // This reader parses the adapter's voltage text rather than frame bytes.
        List readings = registry.readerFor(Sensor.BATTERY_VOLTAGE).read(Sensor.BATTERY_VOLTAGE, new RawResponse("12.6V"));
        assertEquals(12.6, ((SensorReading) readings.get(0)).value, 1e-9);
    }

    @Test
    public void manifoldPressureUsesTheReportedMaximum() {
        Map none = Collections.emptyMap();
        holder.state.setValue(new HeldResult(new DtcGroups(none, none, none, Collections.singletonMap(0x7E8, 51), none)));
        // With 51 held for ECU 0x7E8 in the fourth DtcGroups map, full-scale 0xFF gives 51 × 10 =
        // 510.
        assertEquals(510.0, value(registry.collectReadings(Pid.INTAKE_MANIFOLD_ABSOLUTE_PRESSURE, reply(0x7E8, 0xFF)), Sensor.INTAKE_MANIFOLD_ABSOLUTE_PRESSURE), 1e-9);
    }
}
