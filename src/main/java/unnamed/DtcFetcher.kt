package unnamed

import com.daltafen.connection.service.ConnectionService
import java.util.HashMap
import java.util.LinkedList

class DtcFetcher(
    private val connectionService: ConnectionService,
    private val repository: DtcRepository,
    private val capabilities: RemoteConfigValues,
    private val resultHolder: ResultHolder,
    private val appStorage: AppSettings,
) {
    /**
     * Collects the results for every enabled diagnostic mode listed in [configs],
     * grouped by request id. Returns null when nothing was found.
     */
    suspend fun queryModeDtcs(
        configs: List<ObdRequestConfig>,
    ): DtcResultMap? {
        // With this capability off, modes are loaded without a timeout and a mode that throws adds
        // nothing.
        if (!capabilities.readBoolean(Capability.READ_SENSORS_AVAILABILITY)) {
            val modeIds = configs.map { it.pollInterval }
            val dtcResults: Set<DtcDetail> =
                configs
                    .flatMap { it.liveDataPids }
                    .mapNotNull { DiagnosticMode.fromValue(it) }
                    .filter { it.enabled }
                    .flatMap { mode ->
                        try {
                            repository.loadDtcs(mode)
                        } catch (_: Exception) {
                            emptyList()
                        }
                    }.toSet()

            // Every id gets the same combined set, and this path returns a map even when the set
            // is empty, never null.
            return DtcResultMap(modeIds.associateWith { dtcResults })
        }

        val accumulator = LinkedList<ModeResult>()
        val modes =
            configs
                .flatMap {
                    it.liveDataPids
                }.mapNotNull { DiagnosticMode.fromValue(it) }
                .filter { it.enabled }
        // Each mode runs under its own timeout; a mode that fails or times out is skipped and the
        // rest still run.
        for (mode in modes) {
            try {
                executeWithTimeout(1) {
                    accumulator.add(
                        ModeResult(mode.value, mode, repository.loadDtcs(mode)),
                    )
                }
            } catch (_: Exception) {
            }
        }

        if (accumulator.isNotEmpty()) {
            val resultMap = HashMap<Int, Set<DtcDetail>>()
            for ((modeId, diagnosticMode, detail) in accumulator) {
                // Each mode's details are loaded a second time from the first result; entries
                // sharing a mode value merge into one set, and empty results add no key.
                val dtcs = repository.loadDtcs(diagnosticMode, detail)
                if (dtcs.isEmpty()) continue
                val existing = resultMap[modeId] ?: emptySet()
                resultMap[modeId] = existing + dtcs
            }

            // If no mode yielded DTCs, the result is null rather than an empty map.
            if (resultMap.isNotEmpty()) {
                return DtcResultMap(resultMap)
            }
        }
        return null
    }

    /**
     * Reads the supported freeze-frame PIDs page by page, 0x20 PIDs per request,
     * until a response marks the last page.
     */
    suspend fun readDtcPages(mode: Int): List<ObdRequestConfig> {
        val counter = ByteCount()
        var collected: List<ObdRequestConfig> = emptyList()
        var currentRequests = LinkedList<ObdRequestConfig>()
        var config =
            executeWithTimeout(mode) {
                PidSupport(
                    connectionService.sendCommand(
                        CommandFrame(
                            RequestType.FREEZE_FRAME,
                            counter.count,
                        ),
                    ),
                    counter.count,
                )
            }
        while (true) {
            for (ecu in config.pids.values) {
                currentRequests.add(ObdRequestConfig(pollInterval = ecu.ecuId, freezeFramePids = ecu.supportedPids, protocol = ecu.protocol))
            }
            // Only the current page's configs are passed here, since the list is replaced after
            // each page.
            val merged = unnamed.RadixChecks(currentRequests)
            // Pages are 0x20 PIDs wide, so the request offsets run 0x00, 0x20, 0x40 and so on.
            counter.count += 0x20
            // Only this flag ends the loop; an exception from a page request propagates to the
            // caller.
            if (config.nextPidSupported) {
                return merged
            }
            currentRequests = LinkedList()
            config =
                executeWithTimeout(mode) {
                    PidSupport(
                        connectionService.sendCommand(
                            CommandFrame(
                                RequestType.FREEZE_FRAME,
                                counter.count,
                            ),
                        ),
                        counter.count,
                    )
                }
            collected = merged
        }
    }

    /**
     * Reads the supported live-data PIDs by paging through PID-range
     * queries (offsets 00, 20, 40, …) until a response marks the last page.
     */
    suspend fun readLiveData(): List<ObdRequestConfig> {
        val counter = ByteCount()
        var collected: List<ObdRequestConfig> = emptyList()
        var currentRequests = LinkedList<ObdRequestConfig>()
        var config =
            executeWithTimeout {
                PidSupport(
                    connectionService.sendCommand(
                        CommandFrame(
                            RequestType.LIVE_DATA,
                            counter.count,
                        ),
                    ),
                    counter.count,
                )
            }

        while (true) {
            for (ecu in config.pids.values) {
                currentRequests.add(
                    ObdRequestConfig(
                        pollInterval = ecu.ecuId,
                        liveDataPids = ecu.supportedPids,
                        protocol = ecu.protocol,
                    ),
                )
            }
            val merged = unnamed.RadixChecks(currentRequests)
            counter.count += 0x20
            if (config.nextPidSupported) {
                return merged
            }
            currentRequests = LinkedList()
            config =
                executeWithTimeout {
                    PidSupport(
                        connectionService.sendCommand(
                            CommandFrame(
                                RequestType.LIVE_DATA,
                                counter.count,
                            ),
                        ),
                        counter.count,
                    )
                }
            collected = merged
        }
    }

    /**
     * Reads PID 0x50 when one of [activeRequests] lists it; empty on absence or failure.
     */
    suspend fun readMilStatus(activeRequests: List<ObdRequestConfig>): Map<*, *> =
        try {
            val assignedPids = activeRequests.flatMap { it.liveDataPids }
            // No request is sent unless some ECU reported PID 0x50 among its live-data PIDs.
            if (!assignedPids.contains(0x50)) {
                emptyMap()
            } else {
                executeWithTimeout(1) {
                    repository.readModeStatus(1)
                }
            }
        } catch (_: Exception) {
            emptyMap()
        }

    /**
     * Reads PID 0x4F when one of [activeRequests] lists it; empty groups on absence or failure.
     */
    suspend fun readFreezeFrameStatus(activeRequests: List<ObdRequestConfig>): DtcGroups =
        try {
            val assignedPids = activeRequests.flatMap { it.liveDataPids }
            if (!assignedPids.contains(
                    0x4F,
                )
            ) {
                null
            } else {
                executeWithTimeout(1) {
                    // A result of any other type becomes null and falls through to the empty
                    // groups.
                    repository.readModeStatus(2) as? DtcGroups
                }
            }
        } catch (_: Exception) {
            null
        }.let {
            // Absence, failure and a wrong type all give five empty maps, never null.
            it ?: DtcGroups(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap())
        }

    suspend fun readVinNumber(): List<ObdRequestConfig> {
        // A preference that was never set counts as enabled.
        if (!appStorage.preferences.getBoolean("read_vin_number", true)) return emptyList()

        val response = connectionService.sendCommand(CommandFrame("09 02"))
        val vinList = VinParser(response).vins
        val vinConfigs = LinkedList<ObdRequestConfig>()
        for (vin in vinList) {
            // The VIN text goes into description, keyed by the ECU id that reported it.
            vinConfigs.add(ObdRequestConfig(pollInterval = vin.ecuId, description = vin.vin, protocol = vin.protocol))
        }

        return vinConfigs
    }

    /**
     * Runs the full query sequence and publishes the summary through
     * [resultHolder] before returning it.
     */
    suspend fun fetchAllDtcs(mode: Int): DtcSummary {
        // This read has no catch, so its failure aborts the whole fetch; the later steps filter on
        // its PIDs.
        val supportedPids = readLiveData()

        val engineDtcs =
            try {
                // A mode below 0x02 passes 0x01, otherwise 0x00; a failure yields no freeze-frame
                // configs.
                readDtcPages(if (mode < 0x02) 0x01 else 0x00)
            } catch (_: Exception) {
                emptyList()
            }
        val status0x02 = readFreezeFrameStatus(supportedPids)
        val milStatus = readMilStatus(supportedPids)

        // The first four fields come from the 0x4F read, the last from the 0x50 read.
        val result =
            DtcGroups(
                status0x02.maxEquivalenceRatio,
                status0x02.maxOxygenSensorVoltage,
                status0x02.maxOxygenSensorCurrent,
                status0x02.maxIntakePressure,
                milStatus,
            )

        val dtcResults = queryModeDtcs(supportedPids)

        val vinRequests: List<ObdRequestConfig> =
            if (mode < 0x04) {
                try {
                    readVinNumber()
                } catch (_: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }

        val supportedRequests =
            supportedPids
                .RadixChecks(engineDtcs)
                .RadixChecks(vinRequests)

        val allDtcs =
            DtcSummary(
                supportedRequests,
                dtcResults,
                result,
            )

        // The summary is published before it is returned, so observers see the same object.
        resultHolder.state.value = allDtcs

        return allDtcs
    }
}
