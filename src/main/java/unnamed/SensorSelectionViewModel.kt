package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltafen.core.sensor.Sensor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * The sensor selection screen: every sensor with whether it is selected and whether the connected
 * vehicle reports it (null: not known yet). A tick is saved at once in the sensor settings, which
 * the live data reader and pages read. Premium sensors (SensorSettings.isSecondary) are locked
 * unless the tier is PRO, as the freeze frame hides them.
 */
class SensorSelectionViewModel(
    @JvmField val sensorSettings: SensorSettings,
    @JvmField val vehicle: ResultHolder,
    @JvmField val billing: BillingRepository,
) : ViewModel() {
    class Row(@JvmField val sensor: Sensor, @JvmField val name: UnitLabel, @JvmField val selected: Boolean, @JvmField val supported: Boolean?, @JvmField val locked: Boolean)

    @JvmField val state = MutableStateFlow(rows())

    init {
        merge(sensorSettings.prefs.enabledSensorsFlow, vehicle.state, billing.tierFlow)
            .onEach { state.value = rows() }
            .launchIn(viewModelScope)
    }

    fun onSensorToggled(sensor: Sensor, selected: Boolean) {
        if (!selected) sensorSettings.disable(sensor) else if (!locked(sensor)) sensorSettings.enable(sensor)
    }

    private fun rows(): List<Row> {
        val supported = (vehicle.current() as DtcSummary?)?.supportedSensors
        return Sensor.values().map { sensor ->
            Row(sensor, SensorSettings.createLabel(sensor), sensorSettings.isEnabled(sensor), supported?.contains(sensor), locked(sensor))
        }
    }

    private fun locked(sensor: Sensor) = SensorSettings.isSecondary(sensor) && billing.tier !is PermissionMissing
}
