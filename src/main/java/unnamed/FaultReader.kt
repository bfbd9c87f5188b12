/*
 * Runs one full fault readout. It reads OBD fault lists for each fault type and, when enabled, UDS
 * fault records for each UDS type, publishing the accumulated FaultsState to the owner's store
 * after every successful step. Each read is caught on its own, then counted and reported, so one
 * failure does not stop the rest. If every read threw, it signals a failed reading; otherwise it
 * saves the results and updates fault statistics. In both cases it then runs the timer and the
 * optional post-read action, and sets the state to IDLE.
 */
package unnamed

import androidx.core.os.bundleOf
import com.daltafen.core.fault.FaultType
import com.daltafen.core.fault.UdsFaultType
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.LinkedList
import kotlin.jvm.internal.Ref

class FaultReader(
    private val owner: FaultsReadoutController,
    private val faultsState: Ref.ObjectRef<FaultsState>
) {

    suspend fun read() {
        var errorCount = 0
        // CAN protocols add PERMANENT, so total starts at 3 instead of 2.
        val faultTypes = if (owner.isCanProtocol) {
            listOf(FaultType.CONFIRMED, FaultType.PENDING, FaultType.PERMANENT)
        } else listOf(FaultType.CONFIRMED, FaultType.PENDING)
        var total = faultTypes.size

        faultTypes.forEach { type ->
            try {
                val parser: DtcResponseParser = runObdCommand { owner.readFaults(type) }
                // faultsState is a shared reference. Each step copies and reassigns it, then
                // publishes it, so observers see partial results as each type arrives.
                faultsState.element = faultsState.element.copy(
                    faults = faultsState.element.faults + parser.dtcs
                )
                owner.faultsStore.model.value = faultsState.element
            } catch (e: Exception) {
                errorCount++
                owner.analytics.trackEvent(
                    mapOf("error_message" to e.message),
                    "obd_${type}_faults_failed"
                )
                ErrorReporter.report(e)
            }
        }

        // UDS types are added to total only when they are actually read, so the all-failed check
        // compares against the reads attempted.
        if (owner.remoteConfig.getBoolean(Capability.UDS_FAULTS) && owner.isCanProtocol) {
            total += UdsFaultType.entries.size
            val allResult = HashMap<UdsFaultType, String>()
            UdsFaultType.entries.forEach { type ->
                try {
                    // The type's mask is appended as two uppercase hex digits; a mask of 10 gives
                    // "19 02 0A".
                    val response = owner.reader.executeCommand(
                        CommandFrame("19 02 " + "%02X".format(type.mask))
                    )
                    // Each record takes 4 bytes: code high, code low and two status bytes
                    val result: List<DtcStatus> = if (response is FrameListResult) {
                        val records = LinkedList<DtcStatus>()
                        response.frames.forEach { rng ->
                            if (rng.data.isNotEmpty()) {
                                // Integer division drops a trailing partial record: 9 data bytes
                                // give 2 records, and the ninth byte is ignored.
                                repeat(rng.data.size / 4) { i ->
                                    val base = i * 4
                                    // For example, bytes 1 and 2 give 1 * 256 + 2 = 258.
                                    val faultCode =
                                        rng.data[base].toInt() * 256 + rng.data[base + 1].toInt()
                                    records.add(
                                        DtcStatus(
                                            faultCode,
                                            rng.data[base + 2].toInt(),
                                            rng.data[base + 3].toInt(),
                                            rng.appId
                                        )
                                    )
                                }
                            }
                        }
                        records
                    } else emptyList()
                    // distinct() drops records equal to ones already gathered from another type.
                    faultsState.element = faultsState.element.copy(
                        records = (faultsState.element.records + result).distinct()
                    )
                    owner.faultsStore.model.value = faultsState.element
                    // A type whose response is not a frame list is recorded with an empty string.
                    allResult[type] = result.joinToString()
                } catch (e: Exception) {
                    errorCount++
                    owner.analytics.trackEvent(
                        mapOf("error_message" to e.message),
                        "uds_${type}_faults_failed"
                    )
                    ErrorReporter.report(e)
                }
            }

            owner.reportFaults(faultsState.element, allResult)
        } else {
            owner.reportFaults(faultsState.element, emptyMap())
        }

        // This branch runs only when every attempted read threw; on CAN without UDS, for example,
        // that means three failures out of three.
        if (errorCount == total) {
            owner.events.value = FaultsEvent.READING_FAILED
            owner.analytics.firebase.logEvent("faults_reading_failed", null)
            owner.stateHolder.isRefreshing = true
        } else {
            owner.vehicleRepository.store.recordRead(
                faultsState.element.faults.map { FaultRecord(0, 0, it.value, it.ecuAddress, it.type) },
                faultsState.element.records.map { UdsFaultRecord(0, 0, it.value, it.failureType, it.status, it.ecuId) }
            )
            val faultsCount = faultsState.element.faults.size
            val stats = owner.analytics.stats
            val firebase: FirebaseAnalytics = owner.analytics.firebase
            // The running total persists across readouts. The range property is derived from the
            // value just written, because the in-memory preferences reflect it at once.
            val totalFaults = stats.preferences.getInt("total_faults_count", 0) + faultsCount
            stats.preferences.edit().putInt("total_faults_count", totalFaults).apply()
            firebase.setUserProperty(
                "read_faults_range",
                AnalyticsInteractor.faultsRange(
                    owner.analytics.stats.preferences.getInt("total_faults_count", 0)
                )
            )
            firebase.logEvent("faults_reading_success", bundleOf("faults_count" to faultsCount))
            owner.stateHolder.debugEnabled = faultsState.element.faults.size > 0
        }

        // Runs on both paths, after the results have been reported.
        owner.timer.run()

        if (owner.protocolSource.current() == FaultsProtocol.NONE) {
            owner.postReadAction.run()
        }

        // Reset last, after any post-read action, whatever the outcome.
        owner.mutableState.value = ReadState2.IDLE
    }
}
