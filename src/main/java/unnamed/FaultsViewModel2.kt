package unnamed

import androidx.lifecycle.viewModelScope
import com.daltafen.core.fault.FaultType
import com.daltafen.piston.R
import kotlinx.coroutines.launch
import java.util.LinkedList

class FaultsViewModel2(
    private val faultRepository: FaultDescriptionRepository,
    private val deviceConnection: BillingRepository,
    remoteConfig: RemoteConfigValues,
    faultsReadout: FaultsReadoutController,
    requestSender: RequestSender,
    dispatchers: AppSchedulers,
) : ScopedViewModel() {
    private val subscriptions = DisposableBag()
    private val faultsState = MutableStateHolder()
    /**
     * Starts from the current state and is replaced on each update from connectionStates.
     */
    private var settings = requestSender.connectionState
    private var productInfo = faultsReadout.state
    private val udsFaultsEnabled = remoteConfig.isEnabled(Capability.UDS_FAULTS)
    val faultsStateView = faultsState
    /**
     * Stays null until faultsReadout emits its first event. Until then, launchJob returns early.
     */
    var refreshJob: EventBase2? = null

    init {
        val connectionObserver = EventObserver { state: ConnectionState ->
            settings = state
            launchJob()
        }
        // Updates are delivered on the main scheduler. settings, productInfo and refreshJob are
        // therefore only written from the main thread.
        requestSender.connectionStates
            .observeOn(AppSchedulers.main())
            .subscribe(connectionObserver)
        // Kept so that onCleared can dispose of this observer together with the others.
        subscriptions += connectionObserver

        val readoutObserver = EventObserver { state: ReadoutState ->
            productInfo = state
            launchJob()
        }
        faultsReadout.source.updates
            .observeOn(AppSchedulers.main())
            .subscribe(readoutObserver)
        subscriptions += readoutObserver

        val eventObserver = EventObserver { event: EventBase2 ->
            refreshJob = event
            launchJob()
        }
        faultsReadout.events
            .observeOn(AppSchedulers.main())
            .subscribe(eventObserver)
        subscriptions += eventObserver
    }

    override fun onCleared() {
        subscriptions.clear()
    }

    /**
     * Under UDS, sections come out in a fixed order: confirmed, pending, permanent, then failed
     * test. A section is left out when it has nothing to show.
     */
    suspend fun collectAllFaults(faults: List<DiagnosticFault>, confirmedList: List<DtcStatus>) : List<Any>{
        // Without a UDS protocol only the stored faults are grouped by their type
        if (deviceConnection.currentProtocol() !is UdsProtocol) {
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
     * update reruns the last event's job. Each call starts a new coroutine without cancelling any
     * earlier one, so runs can overlap.
     */
    fun launchJob() {
        val job = refreshJob ?: return
        viewModelScope.launch {
            job.run()
        }
    }

    suspend fun collectConfirmedFaults(l: List<DiagnosticFault>, dtcs: List<DtcStatus>) : List<Any> {
        val list = LinkedList<Any>()

        val confirmed = l.filter { it.type == FaultType.CONFIRMED }

        val confirmedDtcs = confirmed.map { f -> f.code }

        val collected = confirmed.map { f ->
            val uzdNumber = f.code

            FaultItem(
                f,
                FormattedValue(uzdNumber),
                UnitLabel(categoryNameRes(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        // Drops DTC statuses whose code is already shown as a confirmed fault, so no code is
        // listed twice in this section. For example, confirmed faults A and B with confirmed
        // statuses B, C and C give one DtcItem, for C.
        val confirmedDtcsNotFailed = dtcs.filter { it.confirmed && !confirmedDtcs.contains(it.code) }

        // distinctBy keeps the first status for each code.
        val confirmedDtcsNotFailedDistinct = confirmedDtcsNotFailed.distinctBy { f -> f.code }

        val collectedDtcs = confirmedDtcsNotFailedDistinct.map { f ->
            val uzdNumber = f.code

            DtcItem(
                f,
                FormattedValue(uzdNumber),
                UnitLabel(categoryNameRes(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        // The header is added when either list is non-empty. The group then carries both lists,
        // and either one may be empty.
        if(collected.isNotEmpty() || collectedDtcs.isNotEmpty()) {
            list += SectionHeader(
                UnitLabel(R.string.faults_type_confirmed, null)
            )

            list += FaultGroup(
                collected,
                collectedDtcs
            )
        }

        return list
    }

    suspend fun collectFailedTestFaults(l: List<DtcStatus>) : List<Any> {
        val list = LinkedList<Any>()

        // Statuses here are not checked against the fault lists. The same code can therefore also
        // appear under confirmed or pending.
        val failedTest = l.filter { f -> f.testFailed }

        val failedTestDistinct = failedTest.distinctBy { f -> f.code }

        val failedTestDtcs = failedTestDistinct.map { f ->
            val uzdNumber = f.code

            DtcItem(
                f,
                FormattedValue(uzdNumber),
                UnitLabel(categoryNameRes(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        if(failedTestDtcs.isNotEmpty()) {
            list += SectionHeader(
                UnitLabel(R.string.faults_type_failed_test, null)
            )

            // Failed-test entries only come from DTC statuses, so the fault list is always empty.
            list += FaultGroup(
                emptyList<FaultItem>(),
                failedTestDtcs
            )
        }

        return list
    }

    suspend fun collectFaultsByType(l: List<DiagnosticFault>) : List<Any> {
        val list = LinkedList<Any>()

        // Sections follow the declaration order of FaultType.entries.
        for(faultType in FaultType.entries) {
            val filtered = l.filter { f -> f.type == faultType }

            val collected = filtered.map { f ->
                val uzdNumber = f.code

                FaultItem(
                    f,
                    FormattedValue(uzdNumber),
                    UnitLabel(categoryNameRes(f.category), null),
                    faultRepository.getDescription(uzdNumber)?.let { description ->
                        FormattedValue(description.text)
                    } ?: UnitLabel(R.string.faults_description_not_available, null),
                )
            }

            if(collected.isNotEmpty()) {
                // This when is exhaustive with no else branch. Adding a FaultType value stops this
                // compiling until it gets a header string.
                val id = when(faultType) {
                    FaultType.CONFIRMED -> R.string.faults_type_confirmed
                    FaultType.PENDING -> R.string.faults_type_pending
                    FaultType.PERMANENT -> R.string.faults_type_permanent
                }

                list += SectionHeader(
                    UnitLabel(id, null)
                )

                list += FaultGroup(
                    collected,
                    emptyList<DtcItem>(),
                )
            }
        }

        return list
    }

    suspend fun collectPendingFaults(l: List<DiagnosticFault>, dtcs: List<DtcStatus>) : List<Any> {
        val list = LinkedList<Any>()

        val pending = l.filter { f -> f.type == FaultType.PENDING }

        val pendingCodes = pending.map { f -> f.code }

        val pendingCollected = pending.map { f ->
            val uzdNumber = f.code

            FaultItem(
                f,
                FormattedValue(uzdNumber),
                UnitLabel(categoryNameRes(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        // Same rule as confirmed: pending statuses already covered by a pending fault are skipped,
        // and one status is kept per code.
        val pendingDtcs = dtcs.filter { f -> f.pending && !pendingCodes.contains(f.code) }.distinctBy { dtc -> dtc.code }

        val pendingDtcsCollected = pendingDtcs.map { f ->
            val uzdNumber = f.code

            DtcItem(
                f,
                FormattedValue(uzdNumber),
                UnitLabel(categoryNameRes(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        if(pendingCollected.isNotEmpty() || pendingDtcsCollected.isNotEmpty()) {
            list += SectionHeader(
                UnitLabel(R.string.faults_type_pending, null)
            )

            list += FaultGroup(
                pendingCollected,
                pendingDtcsCollected
            )
        }

        return list
    }

    suspend fun collectPermanentFaults(l: List<DiagnosticFault>) : List<Any> {
        val list = LinkedList<Any>()

        val permanent = l.filter { f -> f.type == FaultType.PERMANENT }

        val permanentCollected = permanent.map { f ->
            val uzdNumber = f.code

            FaultItem(
                f,
                FormattedValue(uzdNumber),
                UnitLabel(categoryNameRes(f.category), null),
                faultRepository.getDescription(uzdNumber)?.let { description ->
                    FormattedValue(description.text)
                } ?: UnitLabel(R.string.faults_description_not_available, null),
            )
        }

        if(permanentCollected.isNotEmpty()) {
            list += SectionHeader(
                UnitLabel(R.string.faults_type_permanent, null)
            )

            list += FaultGroup(
                permanentCollected,
                emptyList<DtcItem>()
            )
        }

        return list
    }
}
