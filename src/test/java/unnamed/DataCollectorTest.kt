/*
 * Checks that DataCollector reads freeze-frame data with mode 02 requests for frame 00 and turns
 * the reply into the sensor values it publishes in changes.
 */
package unnamed

import com.daltafen.core.obd.Protocol
import com.daltafen.core.sensor.Sensor
import java.util.LinkedList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DataCollectorTest {

    @Test
    fun freezeFrameReadsFrameZeroOfEachPid() = runBlocking {
        val sent = mutableListOf<String>()
        val sender = object : RequestSender {
            override suspend fun executeCommand(requestInfo: RequestInfo?): ParseResult {
                sent += requestInfo!!.command
                // Only the RPM request gets data: (0x1A * 256 + 0xF8) / 4 = 6904 / 4 = 1726, the
                // value asserted below.
                val data = if (requestInfo.command == "02 0C 00") listOf(0x1A, 0xF8) else return NoDataResult(Protocol.CAN_11_500)
                return FrameListResult(LinkedList(listOf(ResponseFrame2(0x7E8, Protocol.CAN_11_500, data))))
            }
        }
        val collector = DataCollector(sender, SensorRegistry(ResultHolder()))
        // PID 0x02 is in the set, but no request is sent for it.
        collector.read(setOf(0x02, 0x0C, 0x0D))

        assertEquals(listOf("02 0C 00", "02 0D 00"), sent)
        assertEquals(1726.0, collector.changes.value[Sensor.RPM]!!.single().value!!, 1e-9)
    }
}
