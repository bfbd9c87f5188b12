package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

/** What the faults container screen is told to do (MultiTypeHolder kind 21 handles them). */
interface FaultsCommand

enum class FaultsCommands : FaultsCommand { SHOW_CLEAR_CONFIRMATION, READING_FAILED, CLEARING_FAILED }

/** Show the page of section in the nested navigation host. */
data class SectionSelected(@JvmField val section: FaultsViewMode) : FaultsCommand

/**
 * The faults container: which page is shown (chips), and the scan and clear buttons, shown while
 * connected and no read or clear runs.
 */
class FaultsMainViewModel(
    private val faultsReadoutController: FaultsReadoutController,
    connectionManager: ConnectionManager2,
    billingRepository: BillingRepository,
) : ViewModel() {
    @JvmField val state = MutableLiveData<ViewState>()
    private val commands = PublishSubject.create<FaultsCommand>()
    @JvmField val events: Observable<FaultsCommand> = commands
    @JvmField var section = FaultsViewMode.FAULTS
    private var connectionState = connectionManager.getConnectionState()
    private val disposables = CompositeDisposable()
    private val readStateObserver = Observer<ReadState2> { refresh() }
    // A failure already reported before this screen existed is not shown again.
    private var skipStaleEvent = faultsReadoutController.events.value != null
    private val readoutEventObserver = Observer<FaultsEvent> { event ->
        if (skipStaleEvent) {
            skipStaleEvent = false
        } else {
            commands.onNext(if (event == FaultsEvent.CLEARING_FAILED) FaultsCommands.CLEARING_FAILED else FaultsCommands.READING_FAILED)
        }
    }

    init {
        refresh()
        disposables.add(connectionManager.connectionStateFlow.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            connectionState = state
            refresh()
        })
        faultsReadoutController.mutableState.observeForever(readStateObserver)
        faultsReadoutController.events.observeForever(readoutEventObserver)
    }

    fun refresh() {
        val actionsEnabled = connectionState == ConnectionState.CONNECTED &&
            faultsReadoutController.getState() == ReadState2.IDLE && section != FaultsViewMode.HISTORY
        state.setValue(ViewState(FaultsViewMode.entries.toSet(), actionsEnabled, section))
    }

    /** A chip was checked: its page is shown. */
    fun selectScreen(mode: FaultsViewMode) {
        if (mode == section && state.value?.selectedScreen == mode) return
        section = mode
        refresh()
        commands.onNext(SectionSelected(mode))
    }

    /** The scan button: reads the fault codes (the other pages follow the readout). */
    fun onPrimaryAction() {
        viewModelScope.launch { faultsReadoutController.read() }
    }

    /** The clear button: the user confirms first. */
    fun onSecondaryAction() {
        commands.onNext(FaultsCommands.SHOW_CLEAR_CONFIRMATION)
    }

    /** The user confirmed the clear; a fresh readout then shows what the car still holds. */
    fun clearFaults() {
        viewModelScope.launch {
            faultsReadoutController.clearFaults()
            if (faultsReadoutController.faultsStore.model.value is FaultsCleared) faultsReadoutController.read()
        }
    }

    override fun onCleared() {
        disposables.clear()
        faultsReadoutController.mutableState.removeObserver(readStateObserver)
        faultsReadoutController.events.removeObserver(readoutEventObserver)
    }
}
