/*
 * Runs FaultsReadoutController against a fake RequestSender that records each command and answers
 * from replies, with NoDataResult for any command not in it. The controller gets the UDS_FAULTS
 * capability defaulted on and an in-memory history database. Each test runs read or clearFaults,
 * then checks the commands sent, the published faults state and the IDLE state at the end.
 */
package unnamed

import androidx.room.Room
import com.daltafen.core.fault.FaultType
import com.daltafen.core.obd.Protocol
import com.daltafen.history.database.HistoryDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import java.util.LinkedList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FaultsReadoutControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<String>()
    /**
     * Replies to 03, 07 and 0A start with a code count, so "03" holds the single code 0x0133 and
     * the other two are empty.
     */
    private val replies = mapOf(
        "03" to listOf(1, 0x01, 0x33),
        "07" to listOf(0),
        "0A" to listOf(0),
        // Two records (code high, code middle, failure type, status) and a leftover byte.
        "19 02 08" to listOf(0x01, 0x23, 0x13, 0x08, 0xC1, 0x00, 0x00, 0x2F, 0x55),
    )

    private fun controller(protocol: Protocol): FaultsReadoutController {
        val sender = object : RequestSender {
            override suspend fun executeCommand(requestInfo: RequestInfo?): ParseResult {
                sent += requestInfo!!.command
                val data = replies[requestInfo.command] ?: return NoDataResult(protocol)
                return FrameListResult(LinkedList(listOf(ResponseFrame2(0x7E8, protocol, data))))
            }
        }
        val remoteConfig = FirebaseRemoteConfig()
        val values = RemoteConfigValues(remoteConfig)
        remoteConfig.setDefaultsAsync(mapOf(Capability.UDS_FAULTS.key() to true))
        val db = Room.inMemoryDatabaseBuilder(app, HistoryDatabase::class.java)
            .addTypeConverter(TimestampConverter(Moshi.Builder().build())).build()
        val analytics = AnalyticsInteractor(FirebaseAnalytics.getInstance(app), PreferenceStore(app.getSharedPreferences("stats", 0)))
        return FaultsReadoutController(sender, values, analytics, VehicleRepository(db.connectionDao(), db.faultActionDao()),
            { protocol }, {}, { FaultsProtocol.NONE }, {}, {})
    }

    @Test
    fun canReadsPermanentAndUdsRecords() = runBlocking {
        val controller = controller(Protocol.CAN_11_500)
        controller.read()

        // After the three OBD modes come the UDS 19 02 requests with status masks 08, 04 and 23;
        // the last two get no data.
        assertEquals(listOf("03", "07", "0A", "19 02 08", "19 02 04", "19 02 23"), sent)
        val state = controller.faultsStore.model.value as FaultsState
        assertEquals(listOf("P0133"), state.faults.map { it.code })
        assertEquals(FaultType.CONFIRMED, state.faults.single().type)
        // Records are taken four bytes at a time, 01 23 13 08 and C1 00 00 2F. The final 0x55 is
        // too short for a record and is dropped. 0xC100 formats as U0100.
        assertEquals(listOf(DtcStatus(0x0123, 0x13, 0x08, 0x7E8), DtcStatus(0xC100, 0x00, 0x2F, 0x7E8)), state.records)
        assertEquals(listOf("P0123", "U0100"), state.records.map { it.code })
        // Both status bytes, 0x08 and 0x2F, have bit 0x08 set, the UDS confirmed-DTC bit.
        assertEquals(listOf(true, true), state.records.map { it.confirmed })
        assertEquals(ReadState2.IDLE, controller.getState())
    }

    @Test
    fun clearSendsMode04AndUdsClearThenShowsCleared() = runBlocking {
        val controller = controller(Protocol.CAN_11_500)
        controller.clearFaults()

        // Clearing sends mode 04, then the UDS clear with group FF FF FF, meaning all groups.
        assertEquals(listOf("04", "14 FF FF FF"), sent)
        assertTrue(controller.faultsStore.model.value is FaultsCleared)
        assertEquals(ReadState2.IDLE, controller.getState())
    }

    @Test
    fun nonCanReadsStoredAndPendingOnly() = runBlocking {
        controller(Protocol.ISO_9141_2).read()
        // With a non-CAN protocol only modes 03 and 07 are sent: no 0A and no UDS requests.
        assertEquals(listOf("03", "07"), sent)
    }
}
