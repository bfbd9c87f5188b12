package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltafen.core.sensor.Sensor
import com.daltafen.core.units.UnitsSystem
import com.daltafen.piston.R
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The charts page: one chart card per selected sensor the vehicle answers (its recent readings as
 * points, seconds from the first one, in the chosen unit system), a row for each selected sensor it
 * does not, and the hint above them while the reader has not started. Charts are a premium
 * feature: on the FREE tier the page shows only the upgrade prompt. Clicks come back as [events]:
 * SensorSelectedEvent (open the sensor's chart), PremiumRequiredEvent (open the upgrade).
 */
class ChartsViewModel(
    @JvmField val tracker: O2SensorTracker,
    @JvmField val sensorSettings: SensorSettings,
    @JvmField val units: MultiHandler,
    @JvmField val vehicle: ResultHolder,
    @JvmField val billing: BillingRepository,
) : ViewModel(), SensorChartClickHandler, SensorScreenListener, Releasable {
    @JvmField val state = MutableLiveData<List<Any>>()

    @JvmField val events: PublishSubject<Any> = PublishSubject.create()

    private var sensors: List<*> = sensorSettings.prefs.enabledSensors
    private var history: Map<*, *> = emptyMap<Any, Any>()
    private var summary: DtcSummary? = null
    @JvmField var tier: PermissionState? = billing.tier

    init {
        collect(sensorSettings.prefs.enabledSensorsFlow) { sensors = it as List<*> }
        collect(tracker.settings.readings) { history = it as Map<*, *> }
        collect(vehicle.state) { summary = it as DtcSummary? }
        collect(billing.tierFlow) { tier = it as PermissionState? }
    }

    private fun collect(flow: Flow<*>, update: (Any?) -> Unit) {
        flow.onEach {
            update(it)
            publish()
        }.launchIn(viewModelScope)
    }

    override fun onSensorSelected(sensor: Sensor) {
        events.onNext(SensorSelectedEvent(sensor))
    }

    /** The premium prompt was tapped. */
    override fun release() {
        events.onNext(PremiumRequiredEvent.INSTANCE)
    }

    /** The hint's "remove" was tapped: the unsupported sensors are unselected. */
    override fun saveState() {
        @Suppress("UNCHECKED_CAST")
        sensorSettings.keepOnly(tracker.excludedSensors as HashSet<Sensor>)
    }

    /** The hint's "read" was tapped: the reader starts and the hint goes. */
    override fun activate() {
        tracker.isActive = true
        publish()
    }

    fun publish() {
        val items = ArrayList<Any>()
        when (val tier = tier) {
            is PermissionGranted -> items.add(
                PremiumPromptItem(PromptData(0, UnitLabel(R.string.live_data_charts_premium_upgrade_message, listOf(tier.price))))
            )
            is PermissionMissing -> items.addAll(chartItems())
            else -> Unit
        }
        state.postValue(items)
    }

    private fun chartItems(): List<Any> {
        if (sensors.isEmpty()) {
            return listOf(EmptyStateItem(EmptyStateData(R.drawable.ic_charts_empty_state_108dp, UnitLabel(R.string.live_data_charts_no_sensors, null))))
        }
        val supported = summary?.supportedSensors
        val imperial = units.getUnitsSystem() == UnitsSystem.IMPERIAL
        var unavailable = false
        val rows = sensors.map { it as Sensor }.sorted().map { sensor ->
            @Suppress("UNCHECKED_CAST")
            val groups = (history[sensor] as List<List<SensorReading>>?).orEmpty().filter { it.isNotEmpty() }
            val location = sensorSettings.createLocationLabel(sensor, groups.lastOrNull()?.first()?.status ?: 0)
            if ((supported != null && !supported.contains(sensor)) || tracker.excludedSensors.contains(sensor)) {
                unavailable = true
                SensorNotAvailableData(sensor, SensorData(SensorSettings.createLabel(sensor), null, null, null, location))
            } else {
                val start = groups.firstOrNull()?.first()?.timestamp ?: 0L
                val points = groups.map { group ->
                    val reading = group.first()
                    val value = reading.value ?: 0.0
                    ChartPoint(
                        (reading.timestamp - start).toFloat() / 1000.0f,
                        if (imperial) MultiHandler.convertValue(value, MultiHandler.getSensorUnit(sensor)) else value,
                    )
                }
                val latest = groups.lastOrNull()?.first()?.value
                val display = latest?.let { units.getSensorDisplay(sensor, it) }
                val values = groups.mapNotNull { it.first().value }
                val unit: DisplayText = display?.unit ?: MultiHandler.getUnitLabelRes(sensor, units.getUnitsSystem())
                val texts = ChartTexts(
                    SensorSettings.createLabel(sensor),
                    display?.value,
                    unit,
                    values.maxOrNull()?.let { UnitLabel(R.string.live_data_chart_max, listOf(units.getSensorDisplay(sensor, it).value)) },
                    values.minOrNull()?.let { UnitLabel(R.string.live_data_chart_min, listOf(units.getSensorDisplay(sensor, it).value)) },
                )
                SensorChartItem(sensor, texts, points)
            }
        }
        return if (unavailable && !tracker.isActive) listOf(ListNotices.unavailableHint) + rows else rows
    }
}

/** A chart card was tapped: the screen opens that sensor's chart. */
class SensorSelectedEvent(@JvmField val sensor: Sensor)
