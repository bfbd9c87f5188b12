package unnamed

import com.daltafen.core.fault.FaultType
import com.daltafen.history.entity.FaultActionType
import com.daltafen.piston.R
import java.text.SimpleDateFormat

/** Builds the faults history rows: date headers, newest first, each followed by that day's actions. */
object FaultsHistoryCells {
    @JvmStatic
    fun build(actions: List<HistoryAction>, dateFormat: SimpleDateFormat, timeFormat: SimpleDateFormat): FaultHistoryState {
        val sorted = actions.sortedByDescending { it.action.timestamp }
        // groupBy keeps the newest-first order of the days and inside each day.
        val byDate = sorted.groupBy { dateFormat.format(it.action.timestamp) }
        val cells = ArrayList<Any>()
        if (byDate.isEmpty()) {
            cells.add(EmptyState(EmptyStateData(R.drawable.ic_history_empty_state_108dp, UnitLabel(R.string.faults_history_no_data, null))))
        }
        for ((date, items) in byDate) {
            cells.add(FormattedValueItem(FormattedValue(date)))
            for (item in items) {
                val action = item.action
                val read = action.type == FaultActionType.READ
                val found = item.faults.isNotEmpty() || item.udsFaults.isNotEmpty()
                val icon = when {
                    !read -> R.drawable.ic_delete_circle_36dp
                    !found -> R.drawable.ic_check_circle_36dp
                    else -> R.drawable.ic_engine_circle_36dp
                }
                val result = UnitLabel(if (read) R.string.faults_history_read_faults else R.string.faults_history_cleared_faults, null)
                // UDS records of a code already read as an OBD code are left out; the first two
                // codes in sorted order are shown.
                val obdCodes = item.faults.map { TroubleCode.format(it.code) }
                val codes = (obdCodes + item.udsFaults.map { TroubleCode.format(it.code) }.filterNot { it in obdCodes }).distinct()
                val description = if (read && found) PlainText(codes.sorted().take(2).joinToString()) else null
                val status = when {
                    !read -> UnitLabel(R.string.faults_history_cleared, null)
                    else -> {
                        // Each list counts on its own, so a code both confirmed and pending counts twice.
                        val count = FaultType.entries.sumOf { type -> item.faults.filter { it.type == type }.map { it.code }.toSet().size } +
                            item.udsFaults.filter { DtcStatus(it.code, it.failureTypeByte, it.statusByte, it.ecuId).confirmed }.map { it.code }.toSet().size +
                            item.udsFaults.filter { DtcStatus(it.code, it.failureTypeByte, it.statusByte, it.ecuId).pending }.map { it.code }.toSet().size
                        when {
                            count == 0 -> UnitLabel(R.string.faults_history_no_faults, null)
                            count > 2 -> UnitLabel(R.string.faults_history_many_faults_found, listOf(count - 2))
                            // With one or two codes, the description already names them all.
                            else -> null
                        }
                    }
                }
                cells.add(FaultsHistoryEntry(action.id, action.timestamp, icon, timeFormat.format(action.timestamp), result, description, status, read && found))
            }
        }
        return FaultHistoryState(false, sorted.isNotEmpty(), cells)
    }
}
