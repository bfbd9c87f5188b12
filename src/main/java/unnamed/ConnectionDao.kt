package unnamed

import com.google.firebase.Timestamp

/**
 * Room DAO of the connection sessions, their fault actions and the sync state; HistoryRepository
 * is its generated implementation.
 */
interface ConnectionDao {
    suspend fun insertConnection(connection: ConnectionEntity)

    suspend fun insertConnections(connections: List<ConnectionEntity>)

    suspend fun getConnection(id: String): ConnectionEntity

    suspend fun updateConnection(connection: ConnectionEntity)

    suspend fun insertFaultAction(action: FaultActionRecord): Long

    suspend fun insertFaultActions(actions: List<FaultActionRecord>)

    suspend fun insertFaultCodes(vararg faults: FaultRecord)

    suspend fun insertUdsFaults(vararg faults: UdsFaultRecord)

    suspend fun getFaultCodes(faultActionId: Long): List<FaultRecord>

    suspend fun getUdsFaults(faultActionId: Long): List<UdsFaultRecord>

    /** SUCCESS connections of this user or of no user, not yet uploaded. */
    suspend fun getPendingConnections(userId: String): List<ConnectionEntity>

    /** DELETED connections of this user, not yet uploaded. */
    suspend fun getPendingConnectionSummaries(userId: String): List<ConnectionEntity>

    suspend fun getFaultReadings(connectionId: String): List<FaultActionRecord>

    suspend fun getFaultClears(connectionId: String): List<FaultActionRecord>

    suspend fun updateSyncStatus(update: SyncStatusUpdate)

    suspend fun getLastServerTimestamp(userId: String): Timestamp?

    suspend fun insertLastSync(sync: SyncEntity)

    /** The READ and CLEAR actions of the connections not deleted, newest first (faults history). */
    suspend fun getHistoryActions(): List<FaultActionRecord>

    /** Marks every connection DELETED and not yet uploaded, so the sync removes it too. */
    suspend fun deleteHistory()

    /** Emits at once and on each change of the history tables. */
    fun historyChanges(): kotlinx.coroutines.flow.Flow<Set<String>>
}
