package unnamed

import com.daltafen.core.sensor.Sensor
import kotlinx.coroutines.flow.MutableStateFlow
import obd.Pid

/**
 * Reads the freeze frame (mode 02, frame 0) and holds its sensor values for the freeze-frame
 * screen.
 */
class DataCollector(private val reader: RequestSender, private val registry: SensorRegistry) {

    val changes = MutableStateFlow<Map<Sensor, List<SensorReading>>>(emptyMap())

    /**
     * Reads each sensor PID among pids (the PIDs the car lists as stored in its freeze frame); a
     * PID the ECU does not answer is left out.
     */
    suspend fun read(pids: Set<Int>) {
        val values = LinkedHashMap<Sensor, List<SensorReading>>()
        for (pid in Pid.entries.filter { it.number in pids }) {
            @Suppress("UNCHECKED_CAST")
            values += registry.collectReadings(pid, reader.executeCommand(CommandFrame(RequestType.FREEZE_FRAME, pid.number)))
                as Map<Sensor, List<SensorReading>>
        }
        changes.value = values
    }
}
