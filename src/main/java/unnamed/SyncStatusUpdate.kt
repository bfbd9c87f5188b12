package unnamed

import com.daltafen.history.entity.SyncStatus

/** The partial update of a `connection` row that sets its sync_status. */
data class SyncStatusUpdate(val connectionId: String, val syncStatus: SyncStatus)
