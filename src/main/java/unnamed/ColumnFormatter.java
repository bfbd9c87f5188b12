package unnamed;

import android.content.Context;

import com.daltafen.core.sensor.Sensor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The CSV layout with one column per sensor: the time, then each sensor selected when the export
 * started, in the selection's order; each snapshot gives a line with every sensor's latest value
 * (empty when it has none). A sensor's column is "name (unit)", its value the first ECU's.
 */
public final class ColumnFormatter implements LineFormatter {
    public final Context context;
    public final SensorSettings sensorSource;
    public final MultiHandler unitPreferences;
    public final List<Sensor> sensors;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public ColumnFormatter(Context context, SensorSettings sensorSource, MultiHandler unitPreferences, SensorPrefs sensorOrder) {
        this.context = context;
        this.sensorSource = sensorSource;
        this.unitPreferences = unitPreferences;
        this.sensors = new ArrayList<>((List<Sensor>) sensorOrder.enabledSensors);
    }

    @Override
    public String header() {
        StringBuilder line = new StringBuilder("Time");
        for (Sensor sensor : sensors) {
            String name = SensorSettings.createLabel(sensor).resolve(context);
            UnitLabel unit = MultiHandler.getUnitLabelRes(sensor, unitPreferences.getUnitsSystem());
            line.append(',').append(RowFormatter.csv(unit != null ? name + " (" + unit.resolve(context) + ")" : name));
        }
        return line.append('\n').toString();
    }

    @Override
    public String format(SensorsSnapshot snapshot) {
        if (snapshot.mostRecentSensor == null) {
            return null;
        }
        List readings = (List) snapshot.snapshot.get(snapshot.mostRecentSensor);
        long time = readings != null && !readings.isEmpty() ? ((SensorReading) readings.get(0)).timestamp : System.currentTimeMillis();
        StringBuilder line = new StringBuilder(timeFormat.format(time));
        for (Sensor sensor : sensors) {
            line.append(',');
            List values = (List) snapshot.snapshot.get(sensor);
            if (values != null && !values.isEmpty() && ((SensorReading) values.get(0)).value != null) {
                double value = ((SensorReading) values.get(0)).value;
                line.append(RowFormatter.csv(unitPreferences.getSensorDisplay(sensor, value).value.resolve(context)));
            }
        }
        return line.append('\n').toString();
    }
}
