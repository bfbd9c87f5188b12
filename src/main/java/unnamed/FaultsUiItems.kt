package unnamed

import com.daltafen.core.sensor.Sensor

/** One UDS DTC record as the faults lists show it (epoxy_item_uds_fault); key identifies it in the list. */
data class UdsFaultModel(
    @JvmField val key: String,
    @JvmField val code: DisplayText,
    @JvmField val title: DisplayText,
    @JvmField val description: DisplayText,
)

/** A row of the live faults list (FaultsEpoxyController). */
sealed class FaultsUiItem

/** A section header. */
data class UnitItem(@JvmField val label: UnitLabel) : FaultsUiItem()

/** The OBD codes of a section, then its UDS records. */
data class FaultGroup(@JvmField val faults: List<FaultModel>, @JvmField val udsFaults: List<UdsFaultModel>) : FaultsUiItem()

/** The placeholder shown instead of codes. */
data class EmptyStateItem(@JvmField val data: EmptyStateData) : FaultsUiItem()

/** A row of a history action's details (FaultsHistoryActionDetailsEpoxyController). */
sealed class DetailsItem

data class UnitLabelItem(@JvmField val label: UnitLabel) : DetailsItem()

data class FaultItem(@JvmField val fault: FaultModel) : DetailsItem()

data class UdsFaultItem(@JvmField val fault: UdsFaultModel) : DetailsItem()

/** The details screen's state: its rows, and whether they are still loading. */
data class FaultsUiState(@JvmField val items: List<Any>, @JvmField val loading: Boolean)

/** A row of the freeze-frame list (FreezeFrameEpoxyController). */
sealed class FreezeFrameItem

data class FreezeFrameSensorItem(@JvmField val type: Sensor, @JvmField val value: SensorData) : FreezeFrameItem()

data class FreezeFrameEmptyItem(@JvmField val data: EmptyStateData) : FreezeFrameItem()

/** A row of the faults history list (FaultsHistoryEpoxyController; its other rows are EmptyState and PremiumPromptItem). */
sealed class FaultsHistoryItem

/**
 * One READ or CLEAR: its fault_action id and time, the row icon, the time text, what was done, the
 * first codes found, the outcome (null when the codes say it all) and whether codes were found.
 */
data class FaultsHistoryEntry(
    @JvmField val id: Long,
    @JvmField val timestamp: Long,
    @JvmField val icon: Int,
    @JvmField val time: String,
    @JvmField val result: UnitLabel,
    @JvmField val description: DisplayText?,
    @JvmField val status: UnitLabel?,
    @JvmField val warning: Boolean,
) : FaultsHistoryItem()

/** A date header. */
data class FormattedValueItem(@JvmField val value: FormattedValue) : FaultsHistoryItem()

/** The history list's state: loading, whether the delete action shows, and the rows. */
data class FaultHistoryState(@JvmField val loading: Boolean, @JvmField val deletable: Boolean, @JvmField val items: List<Any>)

/** The faults lists' shared texts and keys. */
object FaultCodes {
    /** The name of a code's system (its first letter). */
    @JvmStatic
    fun label(category: FaultCategory): Int = when (category) {
        FaultCategory.POWERTRAIN -> com.daltafen.piston.R.string.faults_category_powertrain
        FaultCategory.CHASSIS -> com.daltafen.piston.R.string.faults_category_chassis
        FaultCategory.BODY -> com.daltafen.piston.R.string.faults_category_body
        FaultCategory.NETWORK -> com.daltafen.piston.R.string.faults_category_network
    }

    /** A list key: the same code may come from several ECUs and lists. */
    @JvmStatic
    fun key(fault: TroubleCode): String = "${fault.type}-${fault.ecuAddress}-${fault.code}"

    @JvmStatic
    fun key(record: DtcStatus): String = "UDS-${record.ecuId}-$record"
}

/** A list screen's rows and whether a read or clear is running (faults and freeze frame). */
data class FaultsListState(@JvmField val items: List<Any>, @JvmField val busy: Boolean)

/** What the faults history screen is told to do. */
interface FaultsHistoryEvent

/** Open the details of the history action userActionId, done at timestamp. */
data class OpenHistoryDetailsEvent(@JvmField val userActionId: Long, @JvmField val timestamp: Long) : FaultsHistoryEvent

enum class HistorySimpleEvent : FaultsHistoryEvent { SHOW_DELETION_CONFIRMATION, SHOW_PREMIUM_FEATURES }
