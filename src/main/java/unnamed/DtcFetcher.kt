package unnamed

import com.daltafen.connection.service.ConnectionService
import com.daltafen.core.sensor.Sensor
import java.util.HashMap
import java.util.LinkedList
import obd.Pid as DiagnosticMode

class DtcFetcher(
    private val connectionService: ConnectionService,
    private val registry: SensorRegistry,
    private val capabilities: RemoteConfigValues,
    private val resultHolder: ResultHolder,
    private val appStorage: AppSettings,
) {
    /**
     * The sensors each ECU has: those of its supported PIDs, where a PID whose first byte flags its
     * sensors ([DiagnosticMode.enabled]) is read to learn which are present. Keyed by ECU address;
     * null when nothing was found.
     */
    suspend fun queryModeDtcs(
        configs: List<ObdRequestConfig>,
    ): Map<Int, Set<Sensor>>? {
        // With this capability off, modes are loaded without a retry and a mode that throws adds
        // nothing.
        if (!capabilities.getBoolean(Capability.READ_SENSORS_AVAILABILITY)) {
            val modeIds = configs.map { it.id }
            val dtcResults: Set<Sensor> =
                configs
                    .flatMap { it.liveDataPids as Set<Int> }
                    .mapNotNull { DiagnosticMode.fromValue(it) }
                    .distinct()
                    .filter { it.enabled }
                    .flatMap { mode ->
                        try {
                            loadDtcs(mode, loadDtcs(mode)).values.flatten()
                        } catch (_: Exception) {
                            emptyList()
                        }
                    }.toSet()

            // Every id gets the same combined set, and this path returns a map even when the set
            // is empty, never null.
            return modeIds.associateWith { dtcResults + flaglessSensors(configs, it) }
        }

        val accumulator = LinkedList<ModeResult>()
        val modes =
            configs
                .flatMap {
                    it.liveDataPids as Set<Int>
                }.mapNotNull { DiagnosticMode.fromValue(it) }
                .distinct()
                .filter { it.enabled }
        // A mode that times out is asked once more; a mode that fails is skipped and the rest
        // still run.
        for (mode in modes) {
            try {
                executeWithTimeout(1) {
                    accumulator.add(
                        ModeResult(mode.number, mode, loadDtcs(mode)),
                    )
                }
            } catch (_: Exception) {
            }
        }

        val resultMap = HashMap<Int, Set<Sensor>>()
        for (config in configs) {
            val flagless = flaglessSensors(configs, config.id)
            if (flagless.isNotEmpty()) resultMap[config.id] = flagless
        }
        for ((_, diagnosticMode, detail) in accumulator) {
            // Each reply is split per answering ECU; entries of one ECU merge into one set, and
            // empty results add no key.
            for ((ecuId, dtcs) in loadDtcs(diagnosticMode, detail)) {
                if (dtcs.isEmpty()) continue
                val existing = resultMap[ecuId] ?: emptySet()
                resultMap[ecuId] = existing + dtcs
            }
        }

        // If no ECU yielded sensors, the result is null rather than an empty map.
        return if (resultMap.isNotEmpty()) resultMap else null
    }

    private class ModeResult(val modeId: Int, val mode: DiagnosticMode, val detail: ParseResult) {
        operator fun component1() = modeId
        operator fun component2() = mode
        operator fun component3() = detail
    }

    /** Sends the mode 01 request of [mode]; its first data byte flags the sensors present. */
    private suspend fun loadDtcs(mode: DiagnosticMode): ParseResult =
        connectionService.sendCommand(CommandFrame(RequestType.LIVE_DATA, mode.number))

    /** The sensors of [mode] each ECU flagged in [reply], by ECU address. */
    private fun loadDtcs(mode: DiagnosticMode, reply: ParseResult): Map<Int, Set<Sensor>> {
        val byEcu = HashMap<Int, MutableSet<Sensor>>()
        for (sensor in sensorsOf(mode)) {
            for (reading in registry.readerFor(sensor).read(sensor, reply) as List<SensorReading>) {
                byEcu.getOrPut(reading.status) { HashSet() }.add(sensor)
            }
        }
        return byEcu
    }

    private fun sensorsOf(mode: DiagnosticMode): List<Sensor> =
        (Sensor.getEntries() as List<Sensor>).filter { it.pid == mode }

    /** The sensors of the ECU's supported PIDs that carry no presence flags. */
    private fun flaglessSensors(configs: List<ObdRequestConfig>, ecuId: Int): Set<Sensor> =
        configs.filter { it.id == ecuId }
            .flatMap { it.liveDataPids as Set<Int> }
            .mapNotNull { DiagnosticMode.fromValue(it) }
            .filter { !it.enabled }
            .flatMap { sensorsOf(it) }
            .toSet()

    /**
     * Runs [block]; a request that timed out is sent again, at most [retries] more times.
     */
    private suspend fun <T> executeWithTimeout(retries: Int = 0, block: suspend () -> T): T {
        var left = retries
        while (true) {
            try {
                return block()
            } catch (e: ConnectionTimeout) {
                if (!e.timedOut || left-- <= 0) throw e
            }
        }
    }

    /** One page of supported PIDs: the request for [offset] and its bitmask reply per ECU. */
    private suspend fun readPidPage(type: RequestType, offset: Int): PidSupport {
        val request = CommandFrame(type, offset)
        return PidSupport(request, offset, connectionService.sendCommand(request), false)
    }

    /** Joins the configs of one ECU: PID sets are united, the first name and protocol kept. */
    private fun List<ObdRequestConfig>.RadixChecks(other: List<ObdRequestConfig>): List<ObdRequestConfig> =
        this@DtcFetcher.RadixChecks(this + other)

    private fun RadixChecks(configs: List<ObdRequestConfig>): List<ObdRequestConfig> =
        configs.groupBy { it.id }.map { (id, same) ->
            ObdRequestConfig(
                id,
                same.flatMapTo(HashSet()) { it.liveDataPids as Set<Int> },
                same.flatMapTo(HashSet()) { it.freezeFramePids as Set<Int> },
                same.firstNotNullOfOrNull { it.name },
                same.first().protocol,
            )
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
                readPidPage(RequestType.FREEZE_FRAME, counter.count)
            }
        while (true) {
            for (ecu in config.pids.values as Collection<DtcDetail>) {
                currentRequests.add(ObdRequestConfig(ecu.ecuId, emptySet<Int>(), ecu.supportedPids, null, ecu.protocol))
            }
            val merged = collected.RadixChecks(currentRequests)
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
                    readPidPage(RequestType.FREEZE_FRAME, counter.count)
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
                readPidPage(RequestType.LIVE_DATA, counter.count)
            }

        while (true) {
            for (ecu in config.pids.values as Collection<DtcDetail>) {
                currentRequests.add(
                    ObdRequestConfig(ecu.ecuId, ecu.supportedPids, emptySet<Int>(), null, ecu.protocol),
                )
            }
            val merged = collected.RadixChecks(currentRequests)
            counter.count += 0x20
            if (config.nextPidSupported) {
                return merged
            }
            currentRequests = LinkedList()
            config =
                executeWithTimeout {
                    readPidPage(RequestType.LIVE_DATA, counter.count)
                }
            collected = merged
        }
    }

    /**
     * Reads PID 0x50 when one of [activeRequests] lists it; empty on absence or failure.
     */
    suspend fun readMilStatus(activeRequests: List<ObdRequestConfig>): Map<Int, Int> =
        try {
            val assignedPids = activeRequests.flatMap { it.liveDataPids as Set<Int> }
            // No request is sent unless some ECU reported PID 0x50 among its live-data PIDs.
            if (!assignedPids.contains(0x50)) {
                emptyMap()
            } else {
                executeWithTimeout(1) {
                    readMaxima(0x50)[0]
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
            val assignedPids = activeRequests.flatMap { it.liveDataPids as Set<Int> }
            if (!assignedPids.contains(
                    0x4F,
                )
            ) {
                null
            } else {
                executeWithTimeout(1) {
                    val maxima = readMaxima(0x4F)
                    DtcGroups(maxima[0], maxima[1], maxima[2], maxima[3], emptyMap<Int, Int>())
                }
            }
        } catch (_: Exception) {
            null
        }.let {
            // Absence and failure give five empty maps, never null.
            it ?: DtcGroups(emptyMap<Int, Int>(), emptyMap<Int, Int>(), emptyMap<Int, Int>(), emptyMap<Int, Int>(), emptyMap<Int, Int>())
        }

    /** Reads a full-scale PID: per data byte, a map from ECU address to the byte's value. */
    private suspend fun readMaxima(pid: Int): List<Map<Int, Int>> {
        val maxima = List(4) { HashMap<Int, Int>() }
        val reply = connectionService.sendCommand(CommandFrame(RequestType.LIVE_DATA, pid))
        if (reply is FrameListResult) {
            for (frame in reply.frames) {
                for (i in 0 until minOf(frame.size, 4)) maxima[i][frame.appId] = frame.byteAt(i)
            }
        }
        return maxima
    }

    suspend fun readVinNumber(): List<ObdRequestConfig> {
        // A preference that was never set counts as enabled.
        if (!appStorage.preferences.getBoolean("read_vin_number", true)) return emptyList()

        val response = connectionService.sendCommand(CommandFrame("09 02"))
        val vinList = VinParser(response).vins
        val vinConfigs = LinkedList<ObdRequestConfig>()
        for (vin in vinList) {
            // The VIN text goes into description, keyed by the ECU id that reported it.
            vinConfigs.add(ObdRequestConfig(vin.ecuId, emptySet<Int>(), emptySet<Int>(), vin.vin, vin.protocol))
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
