package unnamed

/** A fault readout: the OBD codes (modes 03/07/0A) and the UDS records (19 02) read so far. */
data class FaultsState(
    val faults: List<TroubleCode> = emptyList(),
    val records: List<DtcStatus> = emptyList(),
) : EventBase2()

/** Readout failures the faults screens report. */
enum class FaultsEvent { READING_FAILED, CLEARING_FAILED }

/**
 * What the app asks of the user after a read; the code names only NONE, after which
 * postReadAction runs.
 */
enum class FaultsProtocol { NONE }

/** Flags the faults screens read after a readout: the last read failed, and codes were found. */
class ReadoutFlags {
    @JvmField var isRefreshing = false
    @JvmField var debugEnabled = false
}

/** Runs one OBD request of a readout; an exception fails that request only. */
suspend fun <T> runObdCommand(block: suspend () -> T): T = block()

/** OBD mode 04: clear the stored codes, freeze frame and readiness. */
class ClearFaultsCommand : RequestInfo("04", 5000L)

/** Gives the FaultsProtocol in force after a read. */
fun interface FaultsProtocolSource {
    fun current(): FaultsProtocol
}
