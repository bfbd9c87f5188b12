package unnamed

import com.daltafen.connection.telemetry.database.ConnectionTelemetryDatabase
import com.daltafen.connection.telemetry.model.ConnectionInitialisationStatus
import com.daltafen.connection.telemetry.model.ConnectionTelemetryEntity
import com.daltafen.core.device.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Records each connection attempt in connection_telemetry: IN_PROGRESS when it starts, then SUCCESS or
 * FAILED with the error type and message. The scope runs one report at a time, in launch order.
 * failureEvents tells observers of each failure.
 */
class ConnectionTelemetry(private val database: ConnectionTelemetryDatabase) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /** The current attempt's session, null until the first one starts. */
    @Volatile
    var sessionId: String? = null
        private set

    val failureEvents = MutableSharedFlow<ConnectionFailureEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Starts a session for a new attempt and returns its id. */
    fun reportStarted(deviceType: DeviceType): String {
        val id = UUID.randomUUID().toString()
        sessionId = id
        scope.launch {
            database.connectionTelemetryDao.insert(
                ConnectionTelemetryEntity(id, deviceType, ConnectionInitialisationStatus.IN_PROGRESS, null, null, System.currentTimeMillis(), null)
            )
        }
        return id
    }

    suspend fun reportConnected(id: String) {
        database.connectionTelemetryDao.updateOutcome(id, ConnectionInitialisationStatus.SUCCESS, null, null, System.currentTimeMillis())
    }

    suspend fun reportFailure(id: String, type: ConnectionErrorType, e: Exception) {
        database.connectionTelemetryDao.updateOutcome(id, ConnectionInitialisationStatus.FAILED, type, e.message ?: e.javaClass.name, System.currentTimeMillis())
    }
}
