package unnamed;

import android.content.Context;

import com.daltafen.core.sensor.Sensor;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The CSV layout with one row per reading: time, sensor, location (the ECU's sensor position, when
 * the sensor has one), value and unit; each snapshot gives the lines of the sensor read last, one
 * per answering ECU.
 */
public final class RowFormatter implements LineFormatter {
    public final Context context;
    public final SensorSettings sensorSource;
    public final MultiHandler unitPreferences;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public RowFormatter(Context context, SensorSettings sensorSource, MultiHandler unitPreferences) {
        this.context = context;
        this.sensorSource = sensorSource;
        this.unitPreferences = unitPreferences;
    }

    /**
     * A CSV field: quoted when it holds a comma, quote or line break, with quotes doubled.
     */
    public static String csv(String field) {
        if (field == null) {
            return "";
        }
        if (field.indexOf(',') < 0 && field.indexOf('"') < 0 && field.indexOf('\n') < 0 && field.indexOf('\r') < 0) {
            return field;
        }
        return '"' + field.replace("\"", "\"\"") + '"';
    }

    @Override
    public String header() {
        return "Time,Sensor,Location,Value,Unit\n";
    }

    @Override
    public String format(SensorsSnapshot snapshot) {
        Sensor sensor = snapshot.mostRecentSensor;
        List readings = sensor != null ? (List) snapshot.snapshot.get(sensor) : null;
        if (readings == null || readings.isEmpty()) {
            return null;
        }
        StringBuilder lines = new StringBuilder();
        String name = SensorSettings.createLabel(sensor).resolve(context);
        for (Object item : readings) {
            SensorReading reading = (SensorReading) item;
            if (reading.value == null) {
                continue;
            }
            SensorDisplay display = unitPreferences.getSensorDisplay(sensor, reading.value);
            UnitLabel location = sensorSource.createLocationLabel(sensor, reading.status != null ? reading.status : 0);
            lines.append(timeFormat.format(reading.timestamp)).append(',')
                    .append(csv(name)).append(',')
                    .append(csv(location != null ? location.resolve(context) : null)).append(',')
                    .append(csv(display.value.resolve(context))).append(',')
                    .append(csv(display.unit != null ? display.unit.resolve(context) : null)).append('\n');
        }
        return lines.length() > 0 ? lines.toString() : null;
    }
}
