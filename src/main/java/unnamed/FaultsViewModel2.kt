/*
 * Builds the fault list shown on screen and publishes it as a FaultsListState through LiveData.
 * Three sources keep the latest connection state, read state and readout event: an RxJava stream,
 * a LiveData observer and a coroutine flow. Each one stores its value and calls launchJob, which
 * cancels the previous build and starts a new one from the stored values. collectAllFaults either
 * groups the trouble codes by type or, with the UDS capability on, merges trouble codes and DTC
 * statuses into confirmed, pending, permanent and failed-test sections. Each section is a header
 * UnitItem followed by one FaultGroup, and it is left out when it has no rows.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltafen.core.fault.FaultType
import com.daltafen.piston.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.LinkedList

class FaultsViewModel2(
    private val faultRepository: FaultDescriptionRepository,
    private val deviceConnection: BillingRepository,
    remoteConfig: RemoteConfigValues,
    private val faultsReadout: FaultsReadoutController,
    requestSender: ConnectionManager2,
) : ViewModel() {
    /**
     * Holds the connection stream subscription until onCleared clears it.
     */
    private val subscriptions = CompositeDisposable()
    private val faultsState = MutableLiveData<FaultsListState>()
    /**
     * Seeded with the current connection state so a build has a value before the stream emits.
     */
    private var settings = requestSender.getConnectionState()
    private var productInfo = faultsReadout.getState()
    /**
     * Read once at construction, so this instance always uses the same layout.
     */
    private val udsFaultsEnabled = remoteConfig.getBoolean(Capability.UDS_FAULTS)
    val faultsStateView = faultsState
    /**
     * Stays null until the first readout event arrives; launchJob returns early until then.
     */
    var refreshJob: EventBase2? = null
    /**
     * The build now running, kept so the next launchJob can cancel it.
     */
    private var listJob: Job? = null
    /**
     * Kept in a field because observeForever is not tied to a lifecycle owner, and the same
     * instance must be passed to removeObserver in onCleared.
     */
    private val readStateObserver = Observer<ReadState2> { state ->
        productInfo = state
        launchJob()
    }

    init {
        // Updates are delivered on the main thread. settings, productInfo and refreshJob are
        // therefore only written from the main thread.
        subscriptions.add(requestSender.connectionStateFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state: ConnectionState ->
                settings = state
                launchJob()
            })

        faultsReadout.mutableState.observeForever(readStateObserver)

        // The readout store always holds a value, so the first one arrives at once.
        viewModelScope.launch {
            // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
            faultsReadout.faultsStore.model.collect { event ->
                refreshJob = event as EventBase2
                launchJob()
            }
        }
    }

    /** A swipe: reads the codes again while connected and idle; otherwise the list is only republished. */
    fun refresh() {
        // A new read starts only when both conditions hold; a disconnected or busy device just
        // gets the current list again.
        if (settings == ConnectionState.CONNECTED && productInfo == ReadState2.IDLE) {
            viewModelScope.launch { faultsReadout.read() }
        } else {
            launchJob()
        }
    }

    override fun onCleared() {
        subscriptions.clear()
        // Without this, the forever-observer would keep this ViewModel reachable from the readout
        // controller.
        faultsReadout.mutableState.removeObserver(readStateObserver)
    }

    /**
     * The sections always come in this order: confirmed, pending, permanent, failed test. Each
     * collector returns an empty list when its section has no rows.
     */
    suspend fun collectAllFaults(faults: List<TroubleCode>, confirmedList: List<DtcStatus>) : List<Any>{
        // Without UDS reads only the stored faults are grouped by their type
        if (!udsFaultsEnabled) {
            return collectFaultsByType(faults)
        }

        val list = mutableListOf<Any>()

        list.addAll(
            collectConfirmedFaults(faults, confirmedList)
        )

        list.addAll(
            collectPendingFaults(faults, confirmedList)
        )

        list.addAll(
            collectPermanentFaults(faults)
        )

        list.addAll(
            collectFailedTestFaults(confirmedList)
        )

        return list
    }

    /**
     * Does nothing until an event has set refreshJob. After that, every connection or readout
     * update rebuilds the list from the last readout. A new build cancels the one still running, so
     * an older state never overwrites a newer one.
     */
    fun launchJob() {
        val job = refreshJob ?: return
        // Connection and read state are copied before launching, so the coroutine builds from the
        // values of this call even if the fields change meanwhile.
        val connected = settings == ConnectionState.CONNECTED
        val readState = productInfo
        listJob?.cancel()
        listJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            var items = if (job is FaultsState) collectAllFaults(job.faults, job.records) as List<FaultsUiItem> else emptyList()
            // Nothing to list: a placeholder tells why, except while a read or clear runs.
            if (items.isEmpty() && readState == ReadState2.IDLE) {
                // For example, an empty FaultsState or a FaultsCleared event gives "no faults".
                // Any other event while connected gives "scan to read". Otherwise the
                // not-connected message is shown.
                val message = when {
                    job is FaultsState || job is FaultsCleared -> R.string.faults_no_faults
                    connected -> R.string.faults_scan_to_read
                    else -> R.string.faults_not_connected_message
                }
                items = listOf(EmptyStateItem(EmptyStateData(R.drawable.ic_faults_empty_state_108dp, UnitLabel(message, null))))
            }
            // The second argument marks loading whenever a read or clear is in progress. It can be
            // true even when the list is empty, since no placeholder is added in that case.
            faultsState.setValue(FaultsListState(items, readState != ReadState2.IDLE))
        }
    }

    /**
     * Confirmed trouble codes become FaultModel rows. Confirmed DTC statuses whose code is not
     * among them become UdsFaultModel rows, one per code.
     */
    suspend fun collectConfirmedFaults(l: List<TroubleCode>, dtcs: List<DtcStatus>) : List<Any> {
        val list = LinkedList<Any>()

        val confirmed = l.filter { it.type == FaultType.CONFIRMED }

        val confirmedDtcs = confirmed.map { f -> f.code }

        // Duplicate trouble codes are not removed here, unlike the DTC statuses below; each one
        // gives its own row.
        val collected = confirmed.map { f ->
            val uzdNumber = f.code

            // The description comes from the repository by code; when none is found, the
            // not-available label is shown in its place.
            FaultModel(
                FaultCodes.key(f),
                FormattedValue(uzdNumber),
                UnitLabel(FaultCodes.label(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        // Drops DTC statuses whose code is already shown as a confirmed fault, so no code is
        // listed twice in this section. For example, confirmed faults A and B with confirmed
        // statuses B, C and C give one UDS row, for C.
        val confirmedDtcsNotFailed = dtcs.filter { it.confirmed && !confirmedDtcs.contains(it.code) }

        val confirmedDtcsNotFailedDistinct = confirmedDtcsNotFailed.distinctBy { f -> f.code }

        val collectedDtcs = confirmedDtcsNotFailedDistinct.map { f ->
            val uzdNumber = f.code

            UdsFaultModel(
                FaultCodes.key(f),
                FormattedValue(uzdNumber),
                UnitLabel(FaultCodes.label(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        // The header and group are added only when at least one of the two row lists has entries.
        if(collected.isNotEmpty() || collectedDtcs.isNotEmpty()) {
            list += UnitItem(
                UnitLabel(R.string.faults_type_confirmed, null)
            )

            list += FaultGroup(
                collected,
                collectedDtcs
            )
        }

        return list
    }

    /**
     * Takes every status with testFailed, even if the same code is also confirmed or pending. For
     * example, a status C that is both confirmed and test-failed shows in the confirmed section
     * and again here.
     */
    suspend fun collectFailedTestFaults(l: List<DtcStatus>) : List<Any> {
        val list = LinkedList<Any>()

        val failedTest = l.filter { f -> f.testFailed }

        // distinctBy keeps the first status seen for each code.
        val failedTestDistinct = failedTest.distinctBy { f -> f.code }

        val failedTestDtcs = failedTestDistinct.map { f ->
            val uzdNumber = f.code

            UdsFaultModel(
                FaultCodes.key(f),
                FormattedValue(uzdNumber),
                UnitLabel(FaultCodes.label(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        if(failedTestDtcs.isNotEmpty()) {
            list += UnitItem(
                UnitLabel(R.string.faults_type_failed_test, null)
            )

            // This section has only DTC status rows, so the trouble-code list is empty.
            list += FaultGroup(
                emptyList<FaultModel>(),
                failedTestDtcs
            )
        }

        return list
    }

    /**
     * The non-UDS layout. Sections follow the declaration order of FaultType.entries. Every
     * section is built from trouble codes only, with an empty UDS list.
     */
    suspend fun collectFaultsByType(l: List<TroubleCode>) : List<Any> {
        val list = LinkedList<Any>()

        for(faultType in FaultType.entries) {
            val filtered = l.filter { f -> f.type == faultType }

            val collected = filtered.map { f ->
                val uzdNumber = f.code

                FaultModel(
                    FaultCodes.key(f),
                    FormattedValue(uzdNumber),
                    UnitLabel(FaultCodes.label(f.category), null),
                    faultRepository.getDescription(uzdNumber)?.let { description ->
                        FormattedValue(description.text)
                    } ?: UnitLabel(R.string.faults_description_not_available, null),
                )
            }

            if(collected.isNotEmpty()) {
                // The when has no else branch and is used as a value, so these three cases must
                // cover every FaultType entry.
                val id = when(faultType) {
                    FaultType.CONFIRMED -> R.string.faults_type_confirmed
                    FaultType.PENDING -> R.string.faults_type_pending
                    FaultType.PERMANENT -> R.string.faults_type_permanent
                }

                list += UnitItem(
                    UnitLabel(id, null)
                )

                list += FaultGroup(
                    collected,
                    emptyList<UdsFaultModel>(),
                )
            }
        }

        return list
    }

    /**
     * Works like the confirmed section but uses the pending type and the pending flag.
     */
    suspend fun collectPendingFaults(l: List<TroubleCode>, dtcs: List<DtcStatus>) : List<Any> {
        val list = LinkedList<Any>()

        val pending = l.filter { f -> f.type == FaultType.PENDING }

        val pendingCodes = pending.map { f -> f.code }

        val pendingCollected = pending.map { f ->
            val uzdNumber = f.code

            FaultModel(
                FaultCodes.key(f),
                FormattedValue(uzdNumber),
                UnitLabel(FaultCodes.label(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        // For example, with a pending trouble code P and pending statuses P, Q and Q, this leaves
        // one status row, for Q.
        val pendingDtcs = dtcs.filter { f -> f.pending && !pendingCodes.contains(f.code) }.distinctBy { dtc -> dtc.code }

        val pendingDtcsCollected = pendingDtcs.map { f ->
            val uzdNumber = f.code

            UdsFaultModel(
                FaultCodes.key(f),
                FormattedValue(uzdNumber),
                UnitLabel(FaultCodes.label(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        if(pendingCollected.isNotEmpty() || pendingDtcsCollected.isNotEmpty()) {
            list += UnitItem(
                UnitLabel(R.string.faults_type_pending, null)
            )

            list += FaultGroup(
                pendingCollected,
                pendingDtcsCollected
            )
        }

        return list
    }

    /**
     * Permanent faults come only from trouble codes; DTC statuses have no part in this section.
     */
    suspend fun collectPermanentFaults(l: List<TroubleCode>) : List<Any> {
        val list = LinkedList<Any>()

        val permanent = l.filter { f -> f.type == FaultType.PERMANENT }

        val permanentCollected = permanent.map { f ->
            val uzdNumber = f.code

            FaultModel(
                FaultCodes.key(f),
                FormattedValue(uzdNumber),
                UnitLabel(FaultCodes.label(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        if(permanentCollected.isNotEmpty()) {
            list += UnitItem(
                UnitLabel(R.string.faults_type_permanent, null)
            )

            list += FaultGroup(
                permanentCollected,
                emptyList<UdsFaultModel>()
            )
        }

        return list
    }
}
