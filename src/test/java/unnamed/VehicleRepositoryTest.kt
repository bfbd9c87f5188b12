/*
 * Runs VehicleRepository against an in-memory Room HistoryDatabase and follows a connection
 * session through its life. openSession starts a record, save stores the VIN, recordRead stores a
 * read action with its fault and UDS records, and closeSession marks the session SUCCESS with an
 * end time. A session closed right after opening is stored as FAILED.
 */
package unnamed

import androidx.room.Room
import com.daltafen.core.fault.FaultType
import com.daltafen.history.database.HistoryDatabase
import com.daltafen.history.entity.FaultActionType
import com.daltafen.history.model.ConnectionStatus
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VehicleRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase::class.java)
        .addTypeConverter(TimestampConverter(Moshi.Builder().build()))
        .build()
    private val dao: ConnectionDao = db.connectionDao()
    private val history = VehicleRepository(dao, db.faultActionDao())

    @Test
    fun sessionKeepsReadActionWithItsFaults() = runBlocking {

        val session = history.openSession()
        history.save("WVWZZZ1JZXW000001")
        // Both records are passed with faultActionId 0, yet readFaults and readTestResults find
        // them under the id that recordRead returns.
        val actionId = history.recordRead(
            listOf(FaultRecord(faultActionId = 0, code = 0x0301, ecuId = 0x7E8, type = FaultType.CONFIRMED)),
            listOf(UdsFaultRecord(faultActionId = 0, code = 0x0123, failureTypeByte = 0x13, statusByte = 0x08, ecuId = 0x7E8)),
        )!!
        history.closeSession(session)

        val connection = dao.getConnection(session)
        assertEquals(ConnectionStatus.SUCCESS, connection.connectionStatus)
        assertEquals("WVWZZZ1JZXW000001", connection.vin)
        assertNotNull(connection.endTimestamp)
        // Exactly one fault action, of type READ, belongs to the session.
        assertEquals(FaultActionType.READ, dao.getFaultReadings(session).single().type)
        assertEquals(listOf(0x0301 to FaultType.CONFIRMED), history.readFaults(actionId).map { it.code to it.type })
        assertEquals(listOf(0x08), history.readTestResults(actionId).map { it.statusByte })
    }

    @Test
    fun sessionClosedBeforeConnectingIsFailed() = runBlocking {
        val session = history.openSession()
        history.closeSession(session)
        assertEquals(ConnectionStatus.FAILED, dao.getConnection(session).connectionStatus)
    }
}
