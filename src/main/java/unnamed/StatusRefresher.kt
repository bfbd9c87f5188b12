/*
 * Reads readiness monitor status by sending one command per ProbeType, parsing each response into
 * MonitorsRawData, and publishing one StatusGroup per ECU to holder.state. state is READING while
 * this runs, then FAILED if every probe threw, otherwise IDLE. The items listed come from config
 * and depend on the ignition type found in the data. Each item carries two statuses, taken from
 * that ECU's SINCE_FAULTS_CLEARED and CURRENT_DRIVING_CYCLE records, and is NOT_SUPPORTED where a
 * record or key is missing.
 */
package unnamed

import java.util.LinkedList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class StatusRefresher(
    private val sender: RequestSender,
    private val parser: StatusParser,
    val holder: StatusHolder,
    private val config: ProfileConfig
) {

    val state = MutableStateFlow(RefreshState.IDLE)

    suspend fun refresh() {
        state.value = RefreshState.READING

        val raw = LinkedList<MonitorsRawData>()
        val failedProbes = HashSet<ProbeType>()

        for (probe in ProbeType.values()) {
            try {
                val typeValue = when (probe) {
                    ProbeType.SINCE_FAULTS_CLEARED -> 0x01
                    ProbeType.CURRENT_DRIVING_CYCLE -> 0x41
                }

                // The command is "01 " plus the type as two lowercase hex digits, so 0x41 gives
                // "01 41" and 0x01 gives "01 01".
                val response = sender.executeCommand(
                    CommandFrame(
                        "01 ${typeValue.toString(16).padStart(2, '0')}"
                    )
                )

                raw.addAll(parser.buildReadinessList(response, probe) as List<MonitorsRawData>)
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so it must be caught first and
                // rethrown, or cancelling refresh would be recorded as a failed probe.
                throw e
            } catch (t: Exception) {
                failedProbes.add(probe)
            }
        }

        // One failed probe out of two still leaves IDLE; only when both fail is the holder
        // cleared.
        state.value =
            if (failedProbes.containsAll(setOf(*ProbeType.values()))) {
                RefreshState.FAILED
            } else {
                RefreshState.IDLE
            }

        if (state.value == RefreshState.FAILED) {
            holder.state.value = emptyList()
            return
        }

        val primary = config.getPrimaryItems()
        val secondary = config.getSecondaryItems()
        val alternate = config.getAlternateItems()

        // Probes answered but nothing was parsed: a single placeholder group with ecuId 0 shows
        // the spark-ignition items as NOT_SUPPORTED.
        if (raw.isEmpty()) {
            holder.state.value = listOf(
                StatusGroup(
                    ecuId = 0x00,
                    items = (primary + secondary).map {
                        MonitorData(
                            0x00,
                            it,
                            CompletionStatus.NOT_SUPPORTED,
                            CompletionStatus.NOT_SUPPORTED
                        )
                    }
                )
            )
            return
        }

        val ecus = raw.map { it.ecuId }.toSet()

        val doneTypes = raw.map { it.engineType }.toSet()

        // Compression ignition wins if any record reports it, so mixed ECUs all use primary plus
        // alternate items.
        val ignition =
            if (
                doneTypes.contains(
                    IgnitionType.COMPRESSION_IGNITION
                )
            ) {
                IgnitionType.COMPRESSION_IGNITION
            } else {
                IgnitionType.SPARK_IGNITION
            }

        val activeItems =
            when (ignition) {
                IgnitionType.SPARK_IGNITION ->
                    primary + secondary

                IgnitionType.COMPRESSION_IGNITION ->
                    primary + alternate
            }

        val groups = mutableListOf<StatusGroup>()

        for (ecuId in ecus) {

            // If several records share this ECU and mode, the first one parsed is used.
            val current =
                raw.firstOrNull {
                    it.ecuId == ecuId &&
                        it.mode == ProbeType.SINCE_FAULTS_CLEARED
                }

            val previous =
                raw.firstOrNull {
                    it.ecuId == ecuId &&
                        it.mode == ProbeType.CURRENT_DRIVING_CYCLE
                }

            val statuses = activeItems.map { item ->

                val key = config.keyOf(item)

                MonitorData(
                    ecuId,
                    item,

                    current?.monitors?.get(key) as CompletionStatus?
                        ?: CompletionStatus.NOT_SUPPORTED,

                    previous?.monitors?.get(key) as CompletionStatus?
                        ?: CompletionStatus.NOT_SUPPORTED
                )
            }

            groups.add(
                StatusGroup(
                    ecuId = ecuId,
                    items = statuses
                )
            )
        }

        holder.state.value = groups
    }
}
