/*
 * Loads one session's fault codes and turns them into a flat list of section headers and fault
 * rows for a faults screen. On creation it publishes a loading state. It then reads trouble codes
 * in viewModelScope, and also test results when the UDS capability is on. With test results it
 * builds confirmed, pending, permanent and failed-test sections; without them it builds one
 * section per FaultType. The finished list is kept in loaded and published through updateState,
 * which can be called again later without re-reading anything.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltafen.core.fault.FaultType
import com.daltafen.piston.R
import kotlinx.coroutines.launch

import java.util.HashSet
import java.util.LinkedList

/**
 * faultNavigator is the source of both trouble codes and test results for sessionId;
 * faultRepository only supplies per-code description text.
 */
class FaultsViewModel(private val sessionId: Long, private val faultRepository: FaultDescriptionRepository, private val faultNavigator: VehicleRepository, rs: RemoteConfigValues) : ViewModel() {
    /**
     * Written by the init loading state and by updateState; both writes use setValue, so they must
     * happen on the main thread.
     */
    private val mutableState = MutableLiveData<FaultsUiState>()
    val state: MutableLiveData<FaultsUiState> = mutableState

    /**
     * Read once at construction, so a remote-config change after that does not switch between the
     * two build paths.
     */
    val udsFaultsEnabled = rs.getBoolean(Capability.UDS_FAULTS)

    /** The tier (CaseDispatchSuspendLambda kind 9 sets it); the history details are a premium feature. */
    @JvmField var premiumState: PermissionState? = null
    /**
     * Null until the load coroutine finishes, after which it holds the complete list, so
     * updateState can republish it without rebuilding.
     */
    private var loaded: FaultsUiState? = null

    /** Shows the loaded rows, or none for a free user. */
    fun updateState() {
        // Calling this before loading finishes is a no-op, leaving the loading state in place.
        val rows = loaded ?: return
        mutableState.setValue(if (premiumState is PermissionGranted) FaultsUiState(emptyList(), false) else rows)
    }

    // Starts in the loading state; UDS test results are only merged in when the capability is enabled
    init { state.setValue(FaultsUiState(emptyList(), true)); viewModelScope.launch { val faults = faultNavigator.readFaults(sessionId).map { TroubleCode(it.code, it.ecuId, it.type) }; if (udsFaultsEnabled) combineFaultItems(faults, faultNavigator.readTestResults(sessionId).map { DtcStatus(it.code, it.failureTypeByte, it.statusByte, it.ecuId) }) else buildFaultSections(faults) } }

    /**
     * Each builder returns an empty list when it has no rows, so a missing section adds no header.
     * Order is confirmed, pending, permanent, then failed-test. The same code can appear in
     * several sections; for example, a test result that is both confirmed and testFailed shows
     * under confirmed and again under failed test.
     */
    private suspend fun combineFaultItems(faults: List<TroubleCode>, insights: List<DtcStatus>): Unit { val confirmedItems = buildConfirmedItems(faults, insights); val pendingItems = buildPendingItems(faults, insights); val permanentItems = buildPermanentItems(faults); val testFailedItems = buildTestFailedItems(insights); val allItems = confirmedItems + pendingItems + permanentItems + testFailedItems; loaded = FaultsUiState(allItems, false); updateState() }

    /**
     * Trouble-code rows come first, then rows from test results flagged confirmed whose code is
     * not already a confirmed trouble code. seenCodes.add returns false for a repeat, so only the
     * first result per code is kept. For example, results [A, A, B] with confirmed trouble code B
     * give one extra row, for A. Repeated trouble codes are not collapsed. Each row waits on a
     * description lookup and falls back to the not-available string.
     */
    private suspend fun buildConfirmedItems(faults: List<TroubleCode>, insights: List<DtcStatus>): List<Any> { val list = LinkedList<Any>(); val confirmedCodes = faults.filter { it.type == FaultType.CONFIRMED }.map { it.code }; val confirmedFaults = faults.filter { it.type == FaultType.CONFIRMED }.map { data -> val codeText = FormattedValue(data.code); val categoryText = UnitLabel(FaultCodes.label(data.category), null); val description = faultRepository.getDescription(data.code); FaultModel(FaultCodes.key(data), codeText, categoryText, if (description != null) FormattedValue(description.text) else UnitLabel(R.string.faults_description_not_available, null)) }; val seenCodes = HashSet<String>(); val insightFaultItems = insights.filter { f -> f.confirmed && f.code !in confirmedCodes }.filter { seenCodes.add(it.code) }.map { f -> val codeText = FormattedValue(f.code); val categoryText = UnitLabel(FaultCodes.label(f.category), null); val description = faultRepository.getDescription(f.code); UdsFaultModel(FaultCodes.key(f), codeText, categoryText, if (description != null) FormattedValue(description.text) else UnitLabel(R.string.faults_description_not_available, null)) }; val hasConfirmed = confirmedFaults.isNotEmpty(); val hasTestFailures = insightFaultItems.isNotEmpty(); if (!hasConfirmed && !hasTestFailures) return list; list.add(UnitLabelItem(UnitLabel(R.string.faults_type_confirmed, null))); list.addAll(confirmedFaults.map { FaultItem(it) }); list.addAll(insightFaultItems.map { UdsFaultItem(it) }); return list }

    /**
     * Same merge as the confirmed section, checked only against pending trouble codes. A code
     * confirmed in the trouble codes but pending in the results therefore appears in both
     * sections.
     */
    private suspend fun buildPendingItems(faults: List<TroubleCode>, insights: List<DtcStatus>): List<Any> { val list = LinkedList<Any>(); val pendingCodes = faults.filter { it.type == FaultType.PENDING }.map { it.code }; val pendingFaultItems = faults.filter { it.type == FaultType.PENDING }.map { data -> val codeText = FormattedValue(data.code); val categoryText = UnitLabel(FaultCodes.label(data.category), null); val description = faultRepository.getDescription(data.code); FaultModel(FaultCodes.key(data), codeText, categoryText, if (description != null) FormattedValue(description.text) else UnitLabel(R.string.faults_description_not_available, null)) }; val seenCodes = HashSet<String>(); val insightFaultItems = insights.filter { f -> f.pending && f.code !in pendingCodes }.filter { seenCodes.add(it.code) }.map { f -> val codeText = FormattedValue(f.code); val categoryText = UnitLabel(FaultCodes.label(f.category), null); val description = faultRepository.getDescription(f.code); UdsFaultModel(FaultCodes.key(f), codeText, categoryText, if (description != null) FormattedValue(description.text) else UnitLabel(R.string.faults_description_not_available, null)) }; if (pendingFaultItems.isEmpty() && insightFaultItems.isEmpty()) return list; list.add(UnitLabelItem(UnitLabel(R.string.faults_type_pending, null))); list.addAll(pendingFaultItems.map { FaultItem(it) }); list.addAll(insightFaultItems.map { UdsFaultItem(it) }); return list }

    /**
     * Uses only test results with testFailed set, keeping the first result per code. No trouble
     * code excludes a row here.
     */
    private suspend fun buildTestFailedItems(insights: List<DtcStatus>): List<Any> { val list = LinkedList<Any>(); val seenCodes = HashSet<String>(); val insightFaultItems = insights.filter { it.testFailed }.filter { seenCodes.add(it.code) }.map { f -> val codeText = FormattedValue(f.code); val categoryText = UnitLabel(FaultCodes.label(f.category), null); val description = faultRepository.getDescription(f.code); UdsFaultModel(FaultCodes.key(f), codeText, categoryText, if (description != null) FormattedValue(description.text) else UnitLabel(R.string.faults_description_not_available, null)) }; if (insightFaultItems.isNotEmpty()) { list.add(UnitLabelItem(UnitLabel(R.string.faults_type_failed_test, null))); list.addAll(insightFaultItems.map { UdsFaultItem(it) }) }; return list }

    /**
     * Built from trouble codes alone; test results never add permanent rows, and duplicates are
     * kept.
     */
    private suspend fun buildPermanentItems(faults: List<TroubleCode>): List<Any> { val list = LinkedList<Any>(); val permanentFaults = faults.filter { it.type == FaultType.PERMANENT }; val permanentFaultItems = permanentFaults.map { data -> val codeText = FormattedValue(data.code); val categoryText = UnitLabel(FaultCodes.label(data.category), null); val description = faultRepository.getDescription(data.code); FaultModel(FaultCodes.key(data), codeText, categoryText, if (description != null) FormattedValue(description.text) else UnitLabel(R.string.faults_description_not_available, null)) }; if (permanentFaultItems.isNotEmpty()) { list.add(UnitLabelItem(UnitLabel(R.string.faults_type_permanent, null))); list.addAll(permanentFaultItems.map { FaultItem(it) }) }; return list }

    /**
     * Used when UDS faults are off. Sections follow the declaration order of FaultType.entries,
     * and empty types are skipped. The when must cover every constant, so a new FaultType needs a
     * title here or this stops compiling.
     */
    private suspend fun buildFaultSections(faults: List<TroubleCode>): Unit { val newData = LinkedList<Any>(); for (type in FaultType.entries) { val faultsForType = faults.filter { it.type == type }; val items = faultsForType.map { data -> val codeText = FormattedValue(data.code); val categoryText = UnitLabel(FaultCodes.label(data.category), null); val description = faultRepository.getDescription(data.code); FaultItem(FaultModel(FaultCodes.key(data), codeText, categoryText, if (description != null) FormattedValue(description.text) else UnitLabel(R.string.faults_description_not_available, null))) }; if (items.isNotEmpty()) { val titleRes = when (type) { FaultType.CONFIRMED -> R.string.faults_type_confirmed; FaultType.PENDING -> R.string.faults_type_pending; FaultType.PERMANENT -> R.string.faults_type_permanent }; newData.add(UnitLabelItem(UnitLabel(titleRes, null))); newData.addAll(items) } }; loaded = FaultsUiState(newData, false); updateState() }
}
