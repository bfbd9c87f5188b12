/*
 * Mirrors connection records between a per-user Firestore collection and a local DAO in both
 * directions. syncConnections pulls documents newer than the stored server timestamp, writes them
 * as DONE along with their fault clear and read records, then advances that timestamp. The load
 * functions rebuild Connection objects from pending local rows, with or without nested fault data.
 * processScheduledConnections pushes each one through dependencies.uploadConnection and records
 * its sync status. All work is keyed by the user id from authTokenProvider, and syncConnections,
 * scheduleSync and processScheduledConnections return early when it is null.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.daltafen.history.entity.FaultActionType
import com.daltafen.history.entity.SyncStatus
import com.daltafen.history.sync.FirestoreSyncWorker
import com.daltafen.history.sync.data.Connection
import com.daltafen.history.sync.data.FaultData
import com.daltafen.history.sync.data.FaultsClearData
import com.daltafen.history.sync.data.FaultsReadData
import com.daltafen.history.sync.data.UdsFaultData
import com.google.firebase.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConnectionSyncManager(
    context: Context,
    private val authTokenProvider: AuthTokenProvider, // 인증 정보 제공자
    private val dependencies: SyncDependencies // 의존성 주입
) {
    /**
     * Resolved on first access, so building the manager does not touch WorkManager until
     * scheduleSync runs.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }
    /**
     * Runs on the IO dispatcher, and the SupervisorJob keeps one failed child coroutine from
     * cancelling the others launched in this scope.
     */
    val managerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Firestore 데이터 동기화 실행
     */
    suspend fun syncConnections() {
        val userEmail = authTokenProvider.getUserId() ?: return
        // Null means no sync has been recorded for this user, which switches the fetch to a full
        // download instead of an incremental one.
        val lastServerTimestamp = dependencies.dao.getLastServerTimestamp(userEmail)

        val allConnections = fetchLastSyncedConnections(userEmail, lastServerTimestamp)

        // The document id becomes the local connection key, so documents without one cannot become
        // local rows and are dropped.
        val newConnections = allConnections.filter { it.documentId != null }

        val newEntities = newConnections.map { firestoreConn ->
            ConnectionEntity(
                firestoreConn.documentId!!,
                firestoreConn.connectionStatus,
                firestoreConn.startTimestamp,
                firestoreConn.endTimestamp,
                userEmail,
                firestoreConn.vin,
                SyncStatus.DONE,
                firestoreConn.serverTimestamp
            )
        }

        Log.d("ConnectionSyncManager", "New connections $newEntities")

        // Returning here also leaves the stored timestamp untouched, so an empty pull never moves
        // the sync point.
        if (newEntities.isEmpty()) return

        // Connection rows go in before their fault actions, which reference them by connectionId.
        dependencies.dao.insertConnections(newEntities)

        newConnections.forEach { firestoreConn ->
            val connectionId = firestoreConn.documentId!!

            val faultsClearing = firestoreConn.faultsClearing
            if (faultsClearing.isNotEmpty()) {
                // Clear actions carry only a timestamp, so each becomes one CLEAR record with id
                // 0L and no child rows.
                val clearRecords = faultsClearing.map { clear ->
                    FaultActionRecord(
                        id = 0L,
                        connectionId = connectionId,
                        timestamp = clear.timestamp,
                        type = FaultActionType.CLEAR
                    )
                }
                dependencies.dao.insertFaultActions(clearRecords)
            }

            // Read actions need their inserted ids for child fault rows, so saveFaultsReading
            // stores them one at a time.
            saveFaultsReading(connectionId, firestoreConn.faultsReading)
        }

        newEntities.maxByOrNull { it.serverTimestamp ?: Timestamp(0, 0) }

        // 가장 최근 서버 타임스탬프가 저장된 값보다 새로우면 갱신
        val latest = newEntities.sortedBy { it.serverTimestamp }.last()
        val latestTimestamp = latest.serverTimestamp
        // The stored value only moves forward: with stored t4 and latest t5, t5 is saved. If every
        // fetched timestamp is null, nothing is saved.
        if (latestTimestamp != null && (lastServerTimestamp == null || latestTimestamp > lastServerTimestamp)) {
            dependencies.dao.insertLastSync(SyncEntity(userEmail, latestTimestamp))
        }
    }

    /**
     * Firestore에서 데이터 가져오기
     */
    private suspend fun fetchLastSyncedConnections(
        userEmail: String,
        lastServerTimestamp: Timestamp?
    ): List<Connection> = suspendCancellableCoroutine { continuation ->
        val connections = dependencies.firestore
            .collection("users")
            .document(userEmail)
            .collection("connections")

        // The comparison is strictly greater than the stored value, so the document that set it is
        // not fetched again.
        val query = if (lastServerTimestamp != null) {
            connections.whereGreaterThan("serverTimestamp", lastServerTimestamp)
        } else {
            // The first pull takes all documents whose status is not DELETED. Later incremental
            // pulls filter only by timestamp, so they can include DELETED ones.
            connections.whereNotEqualTo("connectionStatus", "DELETED")
        }

        // The continuation resumes from whichever Task listener fires, so a query failure reaches
        // syncConnections as a thrown exception.
        query.get()
            .addOnSuccessListener { snapshot ->
                continuation.resume(snapshot.toObjects(Connection::class.java))
            }
            .addOnFailureListener { e ->
                continuation.resumeWithException(e)
            }
    }

    /**
     * ConnectionEntity 목록을 Fault 없이 Connection으로 조회
     */
    suspend fun loadConnectionEntities(userEmail: String): List<Connection> {
        // Summaries come back with empty fault lists, and a null endTimestamp is sent as 0L.
        return dependencies.dao.getPendingConnectionSummaries(userEmail).map { entity ->
            Connection(
                connectionStatus = entity.connectionStatus,
                startTimestamp = entity.startTimestamp,
                endTimestamp = entity.endTimestamp ?: 0L,
                faultsClearing = emptyList(),
                faultsReading = emptyList(),
                vin = entity.vin,
                documentId = entity.connectionId
            )
        }
    }

    /**
     * ConnectionEntity 목록 및 Fault 데이터 조회
     */
    suspend fun loadConnectionsWithFaults(userEmail: String): List<Connection> {
        // Each pending connection triggers further DAO queries for its clears and readings, and
        // each reading triggers two more for its fault and UDS codes.
        val summary = dependencies.dao.getPendingConnections(userEmail).map { entity ->
            Connection(
                connectionStatus = entity.connectionStatus,
                startTimestamp = entity.startTimestamp,
                endTimestamp = entity.endTimestamp ?: 0L,
                faultsClearing = loadClearingFaults(entity.connectionId),
                faultsReading = loadFaultsReading(entity.connectionId),
                vin = entity.vin,
                documentId = entity.connectionId
            )
        }

        return summary
    }

    /**
     * Fault 삭제 기록 조회
     */
    suspend fun loadClearingFaults(connectionId: String): List<FaultsClearData> {
        return dependencies.dao.getFaultClears(connectionId).map { record ->
            FaultsClearData(timestamp = record.timestamp)
        }
    }

    suspend fun loadFaultData(faultActionId: Long): List<FaultData> {
        // Keyed by the READ action id that saveFaultsReading got back when inserting the reading.
        return dependencies.dao.getFaultCodes(faultActionId).map { record ->
            FaultData(
                code = record.code,
                ecuId = record.ecuId,
                type = record.type
            )
        }
    }

    suspend fun loadFaultsReading(connectionId: String): List<FaultsReadData> {
        // Each reading's id is used to gather both kinds of fault codes stored under it.
        return dependencies.dao.getFaultReadings(connectionId).map { reading ->
            val faults = loadFaultData(reading.id)
            val udsFaults = loadUdsFaultData(reading.id)
            FaultsReadData(
                timestamp = reading.timestamp,
                faults = faults,
                udsFaults = udsFaults
            )
        }
    }

    suspend fun loadUdsFaultData(faultActionId: Long): List<UdsFaultData> {
        return dependencies.dao.getUdsFaults(faultActionId).map { record ->
            UdsFaultData(
                code = record.code,
                failureTypeByte = record.failureTypeByte,
                statusByte = record.statusByte,
                ecuId = record.ecuId
            )
        }
    }

    /**
     * Fault 읽기 기록과 그 Fault 코드를 로컬에 저장
     */
    suspend fun saveFaultsReading(connectionId: String, faultsReading: List<FaultsReadData>) {
        // Returns before touching the DAO when there is nothing to store.
        if (faultsReading.isEmpty()) return

        faultsReading.map { reading ->
            val faultActionId = dependencies.dao.insertFaultAction(
                FaultActionRecord(
                    id = 0L,
                    connectionId = connectionId,
                    timestamp = reading.timestamp,
                    type = FaultActionType.READ
                )
            )

            val faults = reading.faults
            if (faults.isNotEmpty()) {
                val faultRecords = faults.map { fault ->
                    FaultRecord(
                        faultActionId = faultActionId,
                        code = fault.code,
                        ecuId = fault.ecuId,
                        type = fault.type
                    )
                }
                // The records are spread into the vararg insert as one call per reading.
                dependencies.dao.insertFaultCodes(*faultRecords.toTypedArray())
            }

            val udsFaults = reading.udsFaults
            if (udsFaults.isNotEmpty()) {
                val udsRecords = udsFaults.map { uds ->
                    UdsFaultRecord(
                        faultActionId = faultActionId,
                        code = uds.code,
                        failureTypeByte = uds.failureTypeByte,
                        statusByte = uds.statusByte,
                        ecuId = uds.ecuId
                    )
                }
                dependencies.dao.insertUdsFaults(*udsRecords.toTypedArray())
            }
        }
    }

    /**
     * 데이터 동기화 예약 (다음 WorkManager에서 실행)
     */
    fun scheduleSync() {
        if (authTokenProvider.getUserId() == null) return

        // Cancelling by tag before enqueueing means repeated calls replace the pending request
        // rather than stacking copies.
        workManager.cancelAllWorkByTag("SYNC_WORKER")

        // The request waits for a connected network before the worker may start.
        val workRequest = OneTimeWorkRequestBuilder<FirestoreSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("SYNC_WORKER")
            .build()

        workManager.enqueue(workRequest)
    }

    /**
     * 로컬 연결을 업로드하고 결과에 따라 동기화 상태를 갱신
     */
    suspend fun processScheduledConnections() {
        val userEmail = authTokenProvider.getUserId() ?: return

        // Connections with full fault data come first, followed by summaries without fault data.
        val connections = loadConnectionsWithFaults(userEmail) + loadConnectionEntities(userEmail)

        for (connection in connections) {
            // Both loaders fill documentId from the entity's connectionId.
            val documentId = connection.documentId!!
            // The status is set to SCHEDULED before the upload, so a run that stops mid-upload
            // leaves that state behind.
            dependencies.dao.updateSyncStatus(
                SyncStatusUpdate(connectionId = documentId, syncStatus = SyncStatus.SCHEDULED)
            )

            // An exception counts as a failed upload, so one bad connection does not stop the
            // loop.
            val uploaded = try {
                dependencies.uploadConnection(connection, userEmail)
            } catch (e: Exception) {
                false
            }

            // The status becomes DONE when the upload returns true, and NONE when it returns false
            // or throws.
            dependencies.dao.updateSyncStatus(
                SyncStatusUpdate(
                    connectionId = documentId,
                    syncStatus = if (uploaded) SyncStatus.DONE else SyncStatus.NONE
                )
            )
        }
    }
}
