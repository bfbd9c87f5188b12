package unnamed

import android.content.Context
import java.io.OutputStream
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The live data export: while the reader reads, export is on ("export_enabled") and a folder is
 * chosen, the readings go as CSV lines (the chosen FormatterType) to a new file in that folder
 * (CrashlyticsHelper kind 26 names it piston_yyyy_MM_dd_HH_mm_ss). [start] hands the reader's
 * state and snapshots to ExportWriter (kinds 0 and 1); [errors] tells why an export stopped.
 */
class SettingsRepository(
    @JvmField val settings: ExportSettings,
    @JvmField val formatterFactory: FormatterFactory,
    private val tracker: O2SensorTracker,
) {
    @JvmField val context: Context = formatterFactory.context
    @JvmField var exportStatus: ExportStatus = ExportStatus.IDLE
    @JvmField val pendingLines = LinkedList<Any?>()
    @JvmField var formatter: LineFormatter? = null
    @JvmField var writer: CrashlyticsHelper? = null
    @JvmField val errors = MutableSharedFlow<ExportError>(0, 1, BufferOverflow.DROP_OLDEST)

    /** The chosen folder (a tree Uri), or null. */
    fun outputPath(): String? = settings.getExportPath()

    /** Closes the file and returns to IDLE; lines not yet written are dropped. */
    fun stopExport() {
        try {
            (writer?.sink as OutputStream?)?.close()
        } catch (e: Exception) {
            DebugLog.instance.log("Export close failed: $e")
        }
        writer = null
        formatter = null
        pendingLines.clear()
        exportStatus = ExportStatus.IDLE
    }

    /** Starts following the reader in scope (one collector for its state, one for its readings). */
    fun start(scope: CoroutineScope) {
        scope.launch { tracker.state.collect(ExportWriter(this@SettingsRepository, 0)) }
        scope.launch { tracker.settings.snapshot.collect(ExportWriter(this@SettingsRepository, 1)) }
    }
}
