/*
 * Holds the chart screen's one required Sensor argument. fromBundle throws
 * IllegalArgumentException when the "sensor" key is absent or holds null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.daltafen.core.sensor.Sensor;

/**
 * The chart screen's navigation argument: the sensor to chart, under "sensor" (read by NavArgsLazy
 * through fromBundle).
 */
public final class ChartArgs implements NavArgs {
    public final Sensor sensor;

    public ChartArgs(Sensor sensor) {
        this.sensor = sensor;
    }

    public static ChartArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the Serializable Sensor can be read back with the app's
        // classes.
        bundle.setClassLoader(ChartArgs.class.getClassLoader());
        // The key is checked before the null test so that a missing argument and an explicit null
        // give different messages.
        if (!bundle.containsKey("sensor")) {
            throw new IllegalArgumentException("Required argument \"sensor\" is missing and does not have an android:defaultValue");
        }
        Sensor sensor = (Sensor) bundle.getSerializable("sensor");
        if (sensor == null) {
            throw new IllegalArgumentException("Argument \"sensor\" is marked as non-null but was passed a null value.");
        }
        return new ChartArgs(sensor);
    }
}
