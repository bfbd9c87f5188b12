package unnamed

/**
 * One UDS DTC record of a 19 02 reply: DTC high and middle bytes, the failure-type (low) byte and
 * the ISO 14229 status byte, from the ECU ecuId.
 */
data class DtcStatus(val value: Int, val failureType: Int, val status: Int, val ecuId: Int) {

    val code: String get() = TroubleCode.format(value)

    val category: FaultCategory get() = FaultCategory.entries[value shr 14 and 3]

    val testFailed: Boolean get() = status and 0x01 != 0

    val pending: Boolean get() = status and 0x04 != 0

    val confirmed: Boolean get() = status and 0x08 != 0

    override fun toString(): String = "%s-%02X".format(code, failureType)
}
