package unnamed

import androidx.lifecycle.MutableLiveData
import com.daltafen.core.fault.FaultType
import com.daltafen.core.fault.UdsFaultType
import com.daltafen.core.obd.Protocol
import kotlin.jvm.internal.Ref

/**
 * The app-wide faults engine: reads the stored, pending and permanent codes (and the UDS records),
 * clears them, and holds the last readout for the screens.
 */
class FaultsReadoutController(
    val reader: RequestSender,
    val remoteConfig: RemoteConfigValues,
    val analytics: AnalyticsInteractor,
    val vehicleRepository: VehicleRepository,
    /** The protocol the adapter connected with. */
    private val currentProtocol: () -> Protocol,
    /** Hands the per-type code lists (FaultsReadoutEvent's field names) to the monitor reporter. */
    private val reporter: (Map<String, String>) -> Unit,
    val protocolSource: FaultsProtocolSource,
    val timer: Runnable,
    val postReadAction: Runnable,
) {
    val faultsStore = ModelHolder()
    val events = MutableLiveData<FaultsEvent>()
    val mutableState = MutableLiveData(ReadState2.IDLE)
    val stateHolder = ReadoutFlags()

    /** The freeze frame and readiness reads run after each readout; emptied with it on a new connection. */
    val followUps: FollowUpReads?
        get() = postReadAction as? FollowUpReads

    val isCanProtocol: Boolean
        get() = currentProtocol() in CAN_PROTOCOLS

    fun getState(): ReadState2 = mutableState.value!!

    /** Reads every fault list; the readout is published in faultsStore as each list arrives. */
    suspend fun read() {
        mutableState.value = ReadState2.READING
        FaultReader(this, Ref.ObjectRef<FaultsState>().apply { element = FaultsState() }).read()
    }

    /** One OBD fault list: 03 stored, 07 pending, 0A permanent. */
    suspend fun readFaults(type: FaultType): DtcResponseParser {
        val mode = when (type) {
            FaultType.CONFIRMED -> "03"
            FaultType.PENDING -> "07"
            FaultType.PERMANENT -> "0A"
        }
        return DtcResponseParser(reader.executeCommand(CommandFrame(mode)), type)
    }

    fun reportFaults(state: FaultsState, udsResults: Map<UdsFaultType, String>) {
        fun codes(type: FaultType) = state.faults.filter { it.type == type }.joinToString { it.code }
        reporter(
            mapOf(
                "confirmed" to codes(FaultType.CONFIRMED),
                "pending" to codes(FaultType.PENDING),
                "permanent" to codes(FaultType.PERMANENT),
                "uds_confirmed" to udsResults[UdsFaultType.CONFIRMED].orEmpty(),
                "uds_pending" to udsResults[UdsFaultType.PENDING].orEmpty(),
                "uds_failed_tests" to udsResults[UdsFaultType.FAILED_TEST].orEmpty(),
            )
        )
    }

    /**
     * Clears the codes (mode 04, and UDS ClearDiagnosticInformation for all groups when UDS reads
     * are on over CAN), records the clear in the history and shows the readout as cleared.
     */
    suspend fun clearFaults() {
        mutableState.value = ReadState2.CLEARING
        try {
            reader.executeCommand(ClearFaultsCommand())
            if (remoteConfig.getBoolean(Capability.UDS_FAULTS) && isCanProtocol) {
                reader.executeCommand(CommandFrame("14 FF FF FF"))
            }
            val clearTime = System.currentTimeMillis()
            vehicleRepository.recordClear(clearTime)
            faultsStore.model.value = FaultsCleared(clearTime)
        } catch (e: Exception) {
            events.value = FaultsEvent.CLEARING_FAILED
            ErrorReporter.report(e)
        } finally {
            mutableState.value = ReadState2.IDLE
        }
    }

    private companion object {
        val CAN_PROTOCOLS = setOf(Protocol.CAN_11_500, Protocol.CAN_29_500, Protocol.CAN_11_250, Protocol.CAN_29_250)
    }
}
