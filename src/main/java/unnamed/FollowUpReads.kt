package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What runs after each faults read: the freeze-frame data (mode 02) for the PIDs the ECUs support
 * in freeze frames, then the readiness monitors. One after the other, as they share the adapter.
 */
class FollowUpReads(
    private val scope: CoroutineScope,
    val collector: DataCollector,
    val refresher: StatusRefresher,
    private val resultHolder: ResultHolder,
) : Runnable {
    override fun run() {
        scope.launch {
            val summary = resultHolder.state.value as? DtcSummary
            val pids = summary?.ecus.orEmpty().filterIsInstance<ObdRequestConfig>()
                .flatMap { it.freezeFramePids.filterIsInstance<Int>() }.toSet()
            // A connection lost during the reads ends them; the pages keep what they last showed.
            try {
                collector.read(pids)
                refresher.refresh()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }
}
