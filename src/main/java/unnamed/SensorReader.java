package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.List;

/**
 * Turns a parsed mode 01 reply into the sensor's readings, one SensorReading per answering ECU.
 */
public interface SensorReader {
    List read(Sensor sensor, ParseResult result);
}
