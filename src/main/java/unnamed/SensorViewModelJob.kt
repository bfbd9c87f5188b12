package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * The live-data list's collecting jobs, by kind; each rebuilds the list on every value. Kind 0: the
 * vehicle's capabilities (DtcSummary), 1: the selected sensors, 2: the latest readings.
 */
class SensorViewModelJob(
    private val viewModel: SensorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.settings.state.collect {
                viewModel.dtcSummary = it as DtcSummary?
                viewModel.publishSensorData()
            }
            1 -> viewModel.sensorRepository.prefs.enabledSensorsFlow.collect {
                viewModel.sensors = it as List<*>
                viewModel.publishSensorData()
            }
            else -> viewModel.config.stateSource.collect {
                viewModel.sensorValues = (it as SensorsSnapshot).snapshot
                viewModel.publishSensorData()
            }
        }
    }
}
