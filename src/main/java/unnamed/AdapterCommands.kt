/*
 * Drives the setup exchange with an OBD adapter over ConnectionService, sending text commands and
 * checking each reply against shared response patterns. Each query sends one request and accepts
 * only a RawResponse matching the expected pattern (or a frame list for the PID query). Any other
 * reply throws a ResponseException carrying both the request and the reply. applyAdapterSetup
 * calls the queries in a fixed order and pushes the adapter name and the enabled flag into
 * ConfigStateHolder, both as fields and as a copied ConfigState on its stateFlow. Failures of
 * steps wrapped in runWithRetry are swallowed, while failures of steps wrapped in runOnIo abort
 * the whole setup.
 */
package unnamed

import com.daltafen.connection.service.ConnectionService
import com.daltafen.core.obd.Protocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ObdPatterns.ELM_PROMPT_PATTERN
import unnamed.ObdPatterns.ELM_VERSION_PATTERN

class AdapterCommands(
    private val connection: ConnectionService,
    val settings: AppSettings,
    private val state: ConfigStateHolder
) {

    /**
     * Pošle adaptéru AT RD a podle odpovědi nastaví příznak ve stavu. Pokud kontrola selže,
     * uloží se do nastavení, že se již nemá provádět.
     */
    suspend fun checkFlawedAdapter() {
        // The preference defaults to true, so the check runs until an attempt throws and stores
        // false; from then on every call leaves enabled false.
        val shouldCheck = settings.preferences
            .getBoolean("check_for_flawed_adapter", true)

        var enabled = false

        if (shouldCheck) {
            try {
                val response = connection.sendCommand(DefaultTimeoutRequest(
                    "AT RD",
                    5000
                ))
                // A reply that is not a RawResponse, or raw data in which StoredDataResponses
                // finds a match, sets enabled; a plain raw reply without such a match leaves it
                // false.
                if (response !is RawResponse || StoredDataResponses.find(response.data) != null) {
                    enabled = true
                }
            } catch (e: Exception) {
                settings.preferences.edit()
                    .putBoolean("check_for_flawed_adapter", false).apply()
            }
        }

        state.enabled = enabled
        // The as-cast assumes the flow currently holds a ConfigState; with any other value it
        // throws ClassCastException after the field is already set.
        state.stateFlow.value = (state.stateFlow.value as ConfigState).copy(enabled = enabled)
    }

    suspend fun queryAdapterId() {
        val command = DefaultTimeoutRequest(3)

        val response = connection.sendCommand(command = command)

        if (response !is RawResponse || !OkResponses.matches(response.data)) {
            throw ResponseException(command = command, response = response)
        }
    }

    suspend fun queryProtocol(): Protocol {
        val command = DefaultTimeoutRequest("AT DPN", 5000)

        val response = connection.sendCommand(command)

        if (response is RawResponse && ProtocolPatterns.PROTOCOL_PATTERN.matches(response.data)) {
            try {
                // The protocol number comes from the first capture group and must equal the id of
                // some Protocol constant.
                val protocolString = ProtocolPatterns.PROTOCOL_PATTERN.find(response.data)?.groups?.get(1)?.value
                    ?: throw ResponseException(command = command, response = response)
                val protocol = protocolString.toInt()
                return Protocol.values().firstOrNull { it.id == protocol }
                    ?: throw ResponseException(command = command, response = response)
            } catch(e: Exception) {
                throw ResponseException(command = command, response = response)
            }
        } else {
            throw ResponseException(command = command, response = response)
        }
    }

    suspend fun queryAdapterIdentification(): String {
        val request = DefaultTimeoutRequest(7)

        val response = connection.sendCommand(command = request)

        if (response is RawResponse && ELM_PROMPT_PATTERN.matches(response.data)) {
            // The whole reply must match the prompt pattern; the name is then the second group of
            // the version pattern, or "Unknown" when that pattern finds nothing.
            val name = ELM_VERSION_PATTERN.find(response.data)?.groups?.get(2)?.value ?: "Unknown"
            return name
        } else {
            throw ResponseException(command = request, response = response)
        }
    }

    suspend fun queryProtocolName() {
        val request = DefaultTimeoutRequest(5)

        val response = connection.sendCommand(command = request)

        if (response !is RawResponse || !OkResponses.matches(response.data)) {
            throw ResponseException(command = request, response = response)
        }
    }

    /**
     * Pošle dotaz "01 00". Odpověď se seznamem rámců nebo odpověď odpovídající vzoru je v pořádku,
     * jinak se vyhodí výjimka.
     */
    suspend fun queryEcuReset() {
        val command = DefaultTimeoutRequest("01 00", 15000)

        val response = connection.sendCommand(command = command)

        // Success is a FrameListResult or a RawResponse matching SupportedPidsResponses; every other
        // reply reaches the throw below.
        when (response) {
            is FrameListResult -> return
            is RawResponse -> if (SupportedPidsResponses.matches(response.data)) return
            is NoDataResult -> throw ResponseException(command, response)
        }

        throw ResponseException(command, response)
    }


    private suspend fun queryAtAt1() {
        val command = DefaultTimeoutRequest("AT AT1", 5000)

        val response = connection.sendCommand(command = command)
        if (response !is RawResponse || !OkResponses.matches(response.data)) {
            throw ResponseException(command = command, response = response)
        }
    }

    private suspend fun sendSetupCommand() {
        val command = DefaultTimeoutRequest(6)

        val response = connection.sendCommand(command = command)
        if (response !is RawResponse || !OkResponses.matches(response.data)) {
            throw ResponseException(command = command, response = response)
        }
    }

    private suspend fun queryStFf() {
        val command = DefaultTimeoutRequest("AT ST FF", 5000)

        val response = connection.sendCommand(command = command)
        if (response !is RawResponse || !OkResponses.matches(response.data)) {
            throw ResponseException(command = command, response = response)
        }
    }

    suspend fun setProtocol(protocol: Protocol) {
        // The command embeds protocol.id, the same id that queryProtocol matches against the
        // adapter's reply.
        val command = DefaultTimeoutRequest("AT SP ${protocol.id}", 5000)
        val response = connection.sendCommand(command)

        if (response !is RawResponse || !OkResponses.matches(response.data)) {
            throw ResponseException(command, response)
        }
    }

    /**
     * Spustí funkci a případné výjimky ignoruje.
     */
    suspend fun runWithRetry(function: suspend () -> Unit) {
        // The function runs once, with no further attempt; any Exception is discarded so the
        // caller goes on to its next step.
        try {
            function()
        } catch (e: Exception) {

        }
    }

    /**
     * Runs the block on the IO dispatcher and returns its result; exceptions pass straight through
     * to the caller.
     */
    private suspend fun <T> runOnIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * Aplikuje na adaptér základní nastavení a vrátí zjištěný protokol. Podle hodnoty step se
     * některé kroky přeskočí.
     */
    suspend fun applyAdapterSetup(step: Int): Protocol {
        val name = runOnIo { queryAdapterIdentification() }
        state.name = name
        state.stateFlow.value = (state.stateFlow.value as ConfigState).copy(name = name)

        // For example, step 0 or 1 runs the adapter check. Step 3 skips the check and publishes
        // enabled = false, but still sends the two commands below. Step 4 or higher skips both.
        if (step < 2) {
            runWithRetry { checkFlawedAdapter() }
        } else {
            state.enabled = false
            state.stateFlow.value = (state.stateFlow.value as ConfigState).copy(enabled = false)
        }
        runOnIo { queryProtocolName() }
        runOnIo { queryAtAt1() }
        runOnIo { queryStFf() }
        // The protocol chosen in the settings (AUTO lets the adapter search for it).
        runOnIo { setProtocol(settings.protocol) }
        if (step < 4) {
            runWithRetry { sendSetupCommand() }
            runWithRetry { queryAdapterId() }
        }
        // The identification is queried a second time and its result is discarded; a reply that
        // does not match still throws and stops the setup.
        runOnIo { queryAdapterIdentification() }
        runOnIo { queryEcuReset() }
        // The returned protocol comes from the adapter's own report after the PID query, not from
        // settings.protocol.
        return runOnIo { queryProtocol() }
    }
}
