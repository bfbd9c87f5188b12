package unnamed

import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The live data main screen: which page is shown (live data, charts, export), starting and
 * stopping the reader, and whether the display stays on (while the reader reads and the
 * "keep_screen_on" setting is on). Everything the screen sends and is sent goes through [events];
 * the fragment gets the actions in [stateUpdates], and StateUpdated sets the controls' state.
 */
class LiveDataMainViewModel(
    @JvmField val connectionManager: ConnectionManager2,
    @JvmField val repository: AppSettings,
    @JvmField val tracker: O2SensorTracker,
    @JvmField val billingRepository: BillingRepository,
    @JvmField val schedulers: SchedulerProvider,
) : ControlsState() {
    @JvmField var screen: Screen = Screen.LIVE_DATA

    @JvmField val events: PublishSubject<Any> = PublishSubject.create()

    @JvmField val stateUpdates: Observable<Any> = events.filter { it !is StateUpdated }

    private val stateSubscription: Disposable =
        events.ofType(StateUpdated::class.java).subscribe { buildState() }

    init {
        tracker.state.onEach {
            buildState()
            events.onNext(KeepScreenOnChanged(keepScreenOn()))
        }.launchIn(viewModelScope)
    }

    /** Whether the display should stay on now. */
    fun keepScreenOn(): Boolean =
        tracker.state.value == ReadState.READING && repository.prefs.preferences.getBoolean("keep_screen_on", false)

    /** Puts the selected page and the reader's state into the controls; returns them. */
    fun buildState(): ControlsState {
        selectedScreen.postValue(screen)
        reading.postValue(tracker.state.value == ReadState.READING)
        return this
    }

    /** A page was chosen: the display rule is sent again for the new page. */
    fun onScreenChanged() {
        events.onNext(KeepScreenOnChanged(keepScreenOn()))
    }

    override fun toggleReading() {
        if (tracker.state.value == ReadState.READING) tracker.stop() else tracker.start()
    }

    override fun onCleared() {
        stateSubscription.dispose()
    }
}
