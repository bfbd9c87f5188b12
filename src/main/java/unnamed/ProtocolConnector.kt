package unnamed

import com.daltafen.connection.service.ConnectionService
import com.daltafen.core.obd.Protocol
import kotlinx.coroutines.delay

class ProtocolConnector(
    private val service: ConnectionService,
    private val vehicleRepository: VehicleRepository,
    private val scheduler: AdapterCommands,
    private val ecuReader: DtcFetcher,
) {
    /**
     * Starts at 1 and is passed to setup and the DTC fetch. Each connect call resets it to 1.
     */
    var retryCount: Int = 1

    /**
     * Opens the session from a raw state: setup replies reach AdapterCommands unparsed until the
     * protocol is known. The link itself opens with the first request.
     */
    suspend fun connect(service: ConnectionService) {
        service.protocolHandler = null
        retryCount = 1
        connectWithRetry()
    }

    suspend fun connectWithRetry() {
        try {
            val protocol = scheduler.applyAdapterSetup(retryCount)
            // create the sender for the detected protocol
            service.protocolHandler = createProtocolHandler(protocol)

            // The VIN is saved only after both setup and the DTC fetch succeed.
            val dtcSummary = ecuReader.fetchAllDtcs(retryCount)

            // persist the VIN (the first ECU that gave one)
            vehicleRepository.store.save((dtcSummary.ecus as List<ObdRequestConfig>).firstNotNullOfOrNull { it.name })
        } catch (e: Exception) {
            // retry if unable to connect
            retryCount++
            scheduler.runWithRetry(DelayAction(scheduler, null, 0))
            // give up after the fourth failed attempt
            if (retryCount > 4) throw e
            // Waits 6 s between attempts.
            delay(6000L)
            connectWithRetry()
        }
    }

    /**
     * Protocols not listed throw, which connectWithRetry handles like any failed attempt.
     */
    private fun createProtocolHandler(protocol: Protocol): ProtocolHandler =
        when (protocol) {
            Protocol.CAN_11_250,
            Protocol.CAN_11_500,
            Protocol.CAN_29_250,
            Protocol.CAN_29_500 -> {
                TaggedDelegate(protocol)
            }

            Protocol.J1850_PWM,
            Protocol.J1850_VPW -> {
                DispatchHolder(protocol)
            }

            Protocol.ISO_9141_2 -> {
                ObdResponseParser(protocol, 0)
            }

            Protocol.KWP_FAST,
            Protocol.KWP_5BAUD -> {
                ObdResponseParser(protocol, 1)
            }

            else -> throw Exception("Unsupported protocol")
        }
}
