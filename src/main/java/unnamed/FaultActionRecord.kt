package unnamed

import com.daltafen.history.entity.FaultActionType

/** A row of table `fault_action`: a READ or CLEAR of fault codes during the connection connectionId. */
data class FaultActionRecord(
    val id: Long = 0L,
    val connectionId: String,
    val timestamp: Long,
    val type: FaultActionType,
)
