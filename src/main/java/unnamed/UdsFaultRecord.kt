package unnamed

/** A row of table `uds_fault`: one UDS DTC record found by the READ action faultActionId. */
data class UdsFaultRecord(
    val id: Long = 0L,
    val faultActionId: Long,
    val code: Int,
    val failureTypeByte: Int,
    val statusByte: Int,
    val ecuId: Int,
)
