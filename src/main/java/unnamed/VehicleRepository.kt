package unnamed

import com.daltafen.history.entity.FaultActionType
import com.daltafen.history.entity.SyncStatus
import com.daltafen.history.model.ConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID

/**
 * The history interactor: records each connection attempt as a session (a `connection` row) and
 * the fault READ and CLEAR actions made during it.
 */
class VehicleRepository(private val dao: ConnectionDao, private val faultActionDao: FaultActionDao) {
    /** Runs the session writes that outlive their caller, e.g. closing the session on service destroy. */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The id of the open session's connection row; null when none is open. */
    @Volatile
    var sessionId: String? = null

    val history: VehicleRepository get() = this
    val store: VehicleRepository get() = this
    val entries: VehicleRepository get() = this

    /** Opens the session of a new connection attempt, IN_PROGRESS until it connects. */
    suspend fun openSession(): String {
        val id = UUID.randomUUID().toString()
        dao.insertConnection(
            ConnectionEntity(id, ConnectionStatus.IN_PROGRESS, System.currentTimeMillis(), null, null, null, SyncStatus.NONE, null)
        )
        sessionId = id
        return id
    }

    /** The adapter setup and the vehicle scan succeeded: the session is SUCCESS and keeps the VIN. */
    suspend fun save(vin: String?) {
        val id = sessionId ?: return
        dao.updateConnection(ConnectionEntity.copy(dao.getConnection(id), ConnectionStatus.SUCCESS, null, vin, 8))
    }

    /** Ends the session now; an attempt that never connected ends FAILED. */
    suspend fun closeSession(id: String) {
        val connection = dao.getConnection(id)
        val status = if (connection.connectionStatus == ConnectionStatus.IN_PROGRESS) ConnectionStatus.FAILED else connection.connectionStatus
        dao.updateConnection(ConnectionEntity.copy(connection, status, System.currentTimeMillis(), null, 32))
    }

    /** Records a READ in the open session with the OBD faults and UDS records found; returns the action id. */
    suspend fun recordRead(faults: List<FaultRecord>, udsFaults: List<UdsFaultRecord>): Long? {
        val id = sessionId ?: return null
        val actionId = dao.insertFaultAction(FaultActionRecord(connectionId = id, timestamp = System.currentTimeMillis(), type = FaultActionType.READ))
        dao.insertFaultCodes(*faults.map { it.copy(faultActionId = actionId) }.toTypedArray())
        dao.insertUdsFaults(*udsFaults.map { it.copy(faultActionId = actionId) }.toTypedArray())
        return actionId
    }

    /** Records a CLEAR of the fault codes at timestamp in the open session. */
    suspend fun recordClear(timestamp: Long) {
        val id = sessionId ?: return
        dao.insertFaultAction(FaultActionRecord(connectionId = id, timestamp = timestamp, type = FaultActionType.CLEAR))
    }

    suspend fun readFaults(actionId: Long): List<FaultRecord> = faultActionDao.getFaults(actionId)

    suspend fun readTestResults(actionId: Long): List<UdsFaultRecord> = faultActionDao.getUdsFaults(actionId)

    /** The faults history: each READ/CLEAR of a connection not deleted, newest first, with its codes; again on each change. */
    fun history(): Flow<List<HistoryAction>> = dao.historyChanges().map {
        dao.getHistoryActions().map { action -> HistoryAction(action, readFaults(action.id), readTestResults(action.id)) }
    }

    /** Deletes the whole history (the sessions are marked deleted, for the sync). */
    suspend fun deleteHistory() = dao.deleteHistory()
}

/** One history entry: the action and the codes it found. */
data class HistoryAction(val action: FaultActionRecord, val faults: List<FaultRecord>, val udsFaults: List<UdsFaultRecord>)
