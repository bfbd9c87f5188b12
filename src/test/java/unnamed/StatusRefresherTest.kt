/*
 * Runs StatusRefresher against a RequestSender that records each command and answers every one
 * with the same four-byte frame, then reads the monitor statuses it stores in StatusHolder.
 */
package unnamed

import com.daltafen.core.obd.Protocol
import java.util.LinkedList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StatusRefresherTest {

    @Test
    fun readinessBitsGiveMonitorStatusesAndEngineType() = runBlocking {
        val sent = mutableListOf<String>()
        // A=0, B: monitors 0-2 available, misfire incomplete (bit 4), compression ignition (bit 3);
        // C: NMHC and NOx available; D: NMHC incomplete.
        val sender = object : RequestSender {
            override suspend fun executeCommand(requestInfo: RequestInfo?): ParseResult {
                sent += requestInfo!!.command
                return FrameListResult(LinkedList(listOf(ResponseFrame2(0x7E8, Protocol.CAN_11_500, listOf(0x00, 0x1F, 0x03, 0x01)))))
            }
        }
        val holder = StatusHolder()
        StatusRefresher(sender, StatusParser(), holder, ProfileConfig()).refresh()

        // 01 01 is sent before 01 41, and each gets the same reply.
        assertEquals(listOf("01 01", "01 41"), sent)
        val statuses = holder.state.value.single().items.associate { it.monitor to it.sinceFaultsClearedStatus }
        // The statuses follow ProfileConfig's primary items and then its alternate items; PM
        // filter reads NOT_SUPPORTED because C = 0x03 sets only the NMHC and NOx bits.
        assertEquals(ProfileConfig().let { it.getPrimaryItems() + it.getAlternateItems() }, statuses.keys.toList())
        assertEquals(CompletionStatus.INCOMPLETE, statuses[MonitorType.MISFIRE])
        assertEquals(CompletionStatus.COMPLETE, statuses[MonitorType.FUEL_SYSTEM])
        assertEquals(CompletionStatus.INCOMPLETE, statuses[MonitorType.NMHC_CATALYST])
        assertEquals(CompletionStatus.COMPLETE, statuses[MonitorType.NOX_SCR_MONITOR])
        assertEquals(CompletionStatus.NOT_SUPPORTED, statuses[MonitorType.PM_FILTER])
    }
}
