package unnamed

import com.daltafen.core.fault.FaultType

/** A row of table `fault`: one OBD fault code found by the READ action faultActionId. */
data class FaultRecord(
    val id: Long = 0L,
    val faultActionId: Long,
    val code: Int,
    val ecuId: Int,
    val type: FaultType,
)
