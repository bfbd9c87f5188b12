/*
 * Builds a FreezeFrameViewModel from the test application's component, puts two sensor readings
 * into the shared data collector, and checks which sensors the view model's list state holds
 * before and after the billing tier is set to PermissionMissing. The coolant sensor shows on both
 * tiers; the torque sensor appears only after the tier change.
 */
package unnamed

import android.os.Looper
import com.daltafen.core.sensor.Sensor
import com.daltafen.piston.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The freeze frame keeps the sensors of PIDs 0x60 and up behind the paid tier. */
@RunWith(RobolectricTestRunner::class)
class FreezeFrameViewModelTest {
    @Test
    fun proSensorsShowOnlyWithThePaidTier() {
        val component = (RuntimeEnvironment.getApplication() as App).appComponent
        val billing = component.billingRepository()
        val viewModel = FreezeFrameViewModel(component.connectionManager(), component.faultsReadoutController(), component.dataCollector(),
            component.sensorSettingsProvider.get() as SensorSettings, component.multiHandler(), billing)
        component.dataCollector().changes.value = mapOf(
            Sensor.ENGINE_COOLANT_TEMPERATURE to listOf(SensorReading(90.0, 0, null)),
            Sensor.ACTUAL_ENGINE_PERCENT_TORQUE to listOf(SensorReading(40.0, 0, null)),
        )
        fun shown(): List<Sensor> {
            // Draining the main looper lets the view model rebuild its list from the collector and
            // the tier before the state is read.
            shadowOf(Looper.getMainLooper()).idle()
            return (viewModel.stateFlowEmitter.value as FaultsListState).items.map { (it as FreezeFrameSensorItem).type }
        }

        assertEquals(listOf(Sensor.ENGINE_COOLANT_TEMPERATURE), shown())
        billing.tierState.value = PermissionMissing.INSTANCE
        assertEquals(setOf(Sensor.ENGINE_COOLANT_TEMPERATURE, Sensor.ACTUAL_ENGINE_PERCENT_TORQUE), shown().toSet())
    }
}
