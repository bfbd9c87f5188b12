package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.sensor.Sensor;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The stored sensor selection: one boolean preference per sensor, keyed by the constant's name,
 * and the enabled sensors in enum order, also published through enabledSensorsFlow.
 */
public final class SensorPrefs {
    public final SharedPreferences flagPrefs;
    public final SharedPreferences sharedPrefs;
    public List enabledSensors;
    public final MutableStateFlow enabledSensorsFlow;

    public SensorPrefs(SharedPreferences preferences) {
        this.flagPrefs = preferences;
        this.sharedPrefs = preferences;
        ArrayList<Sensor> enabled = new ArrayList<>();
        for (Sensor sensor : Sensor.values()) {
            if (preferences.getBoolean(sensor.name(), false)) {
                enabled.add(sensor);
            }
        }
        this.enabledSensors = enabled;
        this.enabledSensorsFlow = StateFlowKt.MutableStateFlow(enabled);
    }
}
