package unnamed

import com.daltafen.core.sensor.Sensor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** How many reads of each sensor the charts keep. */
const val READINGS_KEPT = 100

/**
 * The reading loop of [O2SensorTracker]: while the job runs, asks the adapter for each selected
 * sensor's PID in turn (sensors sharing a PID share one request; the battery voltage, which has no
 * PID, is read with AT RV), decodes the reply with the sensor's reader and records what passes
 * [O2SensorTracker.checkReading]. Excluded sensors, and sensors the car does not report (when that
 * is known), are not asked for. A failed request counts as no reading.
 */
class SensorPoller(private val tracker: O2SensorTracker) {
    fun start(): Job = tracker.coroutineScope.launch {
        while (isActive) {
            val tracked = tracker.trackedSensors
            @Suppress("UNCHECKED_CAST")
            val selected = (tracker.sensorRepo.prefs.enabledSensors as List<Sensor>)
                .filter { it !in tracker.excludedSensors && (tracked.isEmpty() || it in tracked) }
            if (selected.isEmpty()) {
                delay(500)
                continue
            }
            var answered = false
            for ((pid, sensors) in selected.groupBy { it.pid }) {
                if (!isActive) break
                @Suppress("UNCHECKED_CAST")
                val readings: Map<Sensor, List<SensorReading>> = try {
                    if (pid == null) {
                        val reply = tracker.scope.executeCommand(DefaultTimeoutRequest("AT RV", 5000)) as ParseResult
                        sensors.associateWith { tracker.diagnostics.readerFor(it).read(it, reply) as List<SensorReading> }
                            .filterValues { it.isNotEmpty() }
                    } else {
                        val reply = tracker.scope.executeCommand(DefaultTimeoutRequest(String.format("01 %02X", pid.number), 5000)) as ParseResult
                        tracker.diagnostics.collectReadings(pid, reply) as Map<Sensor, List<SensorReading>>
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyMap()
                }
                for ((sensor, list) in readings) {
                    answered = true
                    if (O2SensorTracker.checkReading(tracker, sensor, list)) {
                        record(tracker.settings, sensor, list)
                    }
                }
            }
            // Nothing answered (not connected, or no reply): wait before asking again.
            if (!answered) delay(1000)
        }
    }
}

/**
 * Puts a sensor's new readings (one per answering ECU) into both live flows: as the sensor's latest
 * readings in the snapshot, and as one more group in its history.
 */
@Suppress("UNCHECKED_CAST")
fun record(states: SensorStates, sensor: Sensor, list: List<SensorReading>) {
    val last = states.snapshot.value as SensorsSnapshot
    states.snapshot.value = SensorsSnapshot(sensor, (last.snapshot as Map<Sensor, List<SensorReading>>) + (sensor to list))
    val history = states.readings.value as Map<Sensor, List<List<SensorReading>>>
    states.readings.value = history + (sensor to ((history[sensor] ?: emptyList()) + listOf(list)).takeLast(READINGS_KEPT))
}
