/*
 * Runs the live data rules against the app's own component graph under Robolectric: unit
 * conversion in SensorDisplay, the O2 trim exclusion in O2SensorTracker, tier gating in
 * SensorSelectionViewModel and the CSV lines of ColumnFormatter and RowFormatter. The selection
 * view model and both formatters get the same SensorSettings cast from the component, so the
 * sensors enabled there decide what they accept and print. reading() wraps one value as a
 * single-reading list from ECU 0x7E8.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.daltafen.core.sensor.Sensor;
import com.daltafen.piston.App;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the live data rows, charts and export rest on: units, the O2 exclusion, the CSV lines. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataRulesTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final AppComponent component = app.getAppComponent();
    private final SensorSettings sensors = (SensorSettings) component.sensorSettingsProvider.get();

    private static List reading(double value, long time) {
        return Collections.singletonList(new SensorReading(value, time, 0x7E8));
    }

    @Test
    public void imperialUnitsConvertValueAndUnit() {
        // The value is stored as a quoted string and committed synchronously, so the next
        // getSensorDisplay call sees it; 100 °C shows as 212 °F, and 100 km/h, about 62.1 mph,
        // shows as 62.
        app.getSharedPreferences(app.getPackageName() + ".general_preferences", Context.MODE_PRIVATE).edit()
                .putString("units_system", "\"IMPERIAL\"").commit();
        SensorDisplay coolant = component.multiHandler().getSensorDisplay(Sensor.ENGINE_COOLANT_TEMPERATURE, 100);
        assertEquals("212 °F", coolant.value.resolve(app) + " " + coolant.unit.resolve(app));
        SensorDisplay speed = component.multiHandler().getSensorDisplay(Sensor.SPEED, 100);
        assertEquals("62 mph", speed.value.resolve(app) + " " + speed.unit.resolve(app));
    }

    @Test
    public void anO2SensorReadingAboveTheTrimLimitExcludesItOnlyWithTheFlag() {
        // The component's tracker keeps a 99.3 reading; only the tracker built below, with the
        // capability key defaulting to true, excludes it.
        assertTrue(O2SensorTracker.checkReading(component.o2SensorTracker(), Sensor.O2_SENSOR_1_STFT, reading(99.3, 0)));
        FirebaseRemoteConfig config = new FirebaseRemoteConfig();
        RemoteConfigValues flags = new RemoteConfigValues(config);
        config.setDefaultsAsync(Collections.singletonMap(Capability.DYNAMICALLY_UNAVAILABLE_SENSORS.key(), true));
        O2SensorTracker tracker = new O2SensorTracker(component.connectionManager(), flags, new SensorStates(), sensors,
                new SensorRegistry(component.resultHolder()), new ClockHolder());
        // 99.2 is kept and 99.3 dropped, so the limit lies between them, and it applies to the O2
        // trim sensor only: the same 99.3 on a bank fuel trim is kept.
        assertTrue(O2SensorTracker.checkReading(tracker, Sensor.O2_SENSOR_1_STFT, reading(99.2, 0)));
        assertFalse(O2SensorTracker.checkReading(tracker, Sensor.O2_SENSOR_1_STFT, reading(99.3, 0)));
        assertTrue(O2SensorTracker.checkReading(tracker, Sensor.SHORT_TERM_FUEL_TRIM_BANK_1, reading(99.3, 0)));
    }

    @Test
    public void premiumSensorsAreSelectableOnlyOnTheProTier() {
        SensorSelectionViewModel selection = new SensorSelectionViewModel(sensors, component.resultHolder(), component.billingRepository());
        // On the starting tier RPM can be enabled, but the torque sensor is refused until tierFlow
        // holds PermissionMissing.
        selection.onSensorToggled(Sensor.RPM, true);
        selection.onSensorToggled(Sensor.DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE, true);
        assertTrue(sensors.isEnabled(Sensor.RPM));
        assertFalse(sensors.isEnabled(Sensor.DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE));
        component.billingRepository().tierFlow.setValue(PermissionMissing.INSTANCE);
        selection.onSensorToggled(Sensor.DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE, true);
        assertTrue(sensors.isEnabled(Sensor.DRIVERS_DEMAND_ENGINE_PERCENT_TORQUE));
    }

    @Test
    public void csvLinePerFormatterType() {
        sensors.enable(Sensor.RPM);
        sensors.enable(Sensor.SPEED);
        long time = 1_700_000_000_123L;
        // SimpleDateFormat formats in the JVM's default time zone, so the expected stamp and the
        // formatters must agree on that zone.
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(time);
        Map snapshot = new LinkedHashMap();
        snapshot.put(Sensor.RPM, reading(1726, time));
        snapshot.put(Sensor.SPEED, reading(50, time));

        ColumnFormatter column = new ColumnFormatter(app, sensors, component.multiHandler(), sensors.prefs);
        assertEquals("Time,Engine RPM (rpm),Speed (km/h)\n", column.header());
        // Both enabled sensors get a column even though the snapshot names SPEED, and the values
        // follow the header order.
        assertEquals(stamp + ",1726,50\n", column.format(new SensorsSnapshot(Sensor.SPEED, snapshot)));

        RowFormatter row = new RowFormatter(app, sensors, component.multiHandler());
        // RowFormatter writes only the snapshot's named sensor, as time, name, an empty field,
        // value and unit.
        assertEquals(stamp + ",Engine RPM,,1726,rpm\n", row.format(new SensorsSnapshot(Sensor.RPM, snapshot)));
    }
}
