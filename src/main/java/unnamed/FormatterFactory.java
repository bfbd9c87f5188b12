package unnamed;

import android.content.Context;

/**
 * What the CSV formatters are made from: the context for texts, the sensor names (sensorSource),
 * the units (unitPreferences) and the selected sensors, in order, for the column layout
 * (sensorOrder).
 */
public final class FormatterFactory {
    public final Context context;
    public final SensorSettings sensorSource;
    public final MultiHandler unitPreferences;
    public final SensorPrefs sensorOrder;

    public FormatterFactory(Context context, SensorSettings sensorSource, MultiHandler unitPreferences, SensorPrefs sensorOrder) {
        this.context = context;
        this.sensorSource = sensorSource;
        this.unitPreferences = unitPreferences;
        this.sensorOrder = sensorOrder;
    }
}
