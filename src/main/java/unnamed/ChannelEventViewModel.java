/*
 * Turns the billing tier flow into fault history screen state. Each tier value reaches onTier,
 * which either starts collecting the repository history into mutableEvents, or cancels that
 * collection and posts a fixed state. events is the same LiveData as mutableEvents, and
 * sharedEvents exposes one-shot navigation events. loadJob keeps at most one history collection
 * running; job is the tier collection.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.daltafen.piston.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The faults history screen (a premium feature): the READ and CLEAR actions by date, the premium
 * message for free users, and the one-shot events of the screen in eventFlow.
 */
public final class ChannelEventViewModel extends ViewModel implements Releasable {
    public final Job job;
    public final MutableLiveData<FaultHistoryState> mutableEvents;
    public final MutableLiveData<FaultHistoryState> events;
    public final MutableSharedFlow<Object> eventFlow;
    public final SharedFlow<Object> sharedEvents;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;
    
    public final VehicleRepository repository;
    /** The running history collection, while the user is premium. */
    public Job loadJob;

    public ChannelEventViewModel(final VehicleRepository vehicleRepository, final BillingRepository billingRepository) {
        this.repository = vehicleRepository;
        final MutableLiveData<FaultHistoryState> mMutableEvents = new MutableLiveData<>();
        this.mutableEvents = mMutableEvents;
        this.events = mMutableEvents;
        // Replay of one, one extra buffer slot and DROP_OLDEST let tryEmit succeed without
        // suspending, and the newest event is replayed to a collector that subscribes later.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.sharedEvents = FlowKt.asSharedFlow(this.eventFlow);
        this.dateFormat = new SimpleDateFormat("MMM d HH:mm", Locale.getDefault());
        this.timeFormat = new SimpleDateFormat("", Locale.getDefault());
        // Collected in viewModelScope, so it ends when the ViewModel is cleared or when
        // cancelCollection cancels job.
        this.job = FlowKt.launchIn(FlowKt.onEach(billingRepository.tierFlow, (state, continuation) -> {
            onTier(state);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }

    /** PRO loads the history; FREE shows the upgrade message; an unknown tier shows nothing. */
    void onTier(PermissionState state) {
        if (state instanceof PermissionMissing) {
            // A repeated PermissionMissing while loadJob is set does nothing, so the history
            // collection never runs twice.
            if (this.loadJob == null) {
                // Posts an empty list with the first flag true until the history flow first emits.
                this.mutableEvents.setValue(new FaultHistoryState(true, false, CollectionsKt.emptyList()));
                // distinctUntilChanged skips rebuilding the rows when the repository repeats an
                // equal list.
                this.loadJob = FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(this.repository.history()), (actions, continuation) -> {
                    this.mutableEvents.setValue(FaultsHistoryCells.build(actions, this.dateFormat, this.timeFormat));
                    return Unit.INSTANCE;
                }), ViewModelKt.getViewModelScope(this));
            }
            return;
        }
        // Every other state stops the collection and clears loadJob, so a later PermissionMissing
        // starts afresh.
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
            this.loadJob = null;
        }
        if (state instanceof PermissionGranted) {
            EmptyStateData message = new EmptyStateData(R.drawable.ic_premium_upgrade_108dp, new UnitLabel(R.string.faults_history_upgrade_to_premium_message, null));
            this.mutableEvents.setValue(new FaultHistoryState(false, false, CollectionsKt.listOf(new EmptyState(message))));
        } else {
            // Any other state, null included, posts an empty list with both flags false.
            this.mutableEvents.setValue(new FaultHistoryState(false, false, CollectionsKt.emptyList()));
        }
    }

    /** A history row was tapped. */
    public final void openDetails(FaultsHistoryEntry entry) {
        this.eventFlow.tryEmit(new OpenHistoryDetailsEvent(entry.id, entry.timestamp));
    }

    /** The user confirmed the deletion of the whole history. */
    public final void deleteHistory() {
        // The suspend delete runs in viewModelScope and is cancelled with it; no state is posted
        // here.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> this.repository.deleteHistory(continuation));
    }

    /** The premium prompt's button. */
    @Override
    public final void release() {
        this.eventFlow.tryEmit(HistorySimpleEvent.SHOW_PREMIUM_FEATURES);
    }

    public final void cancelCollection() {
        // Only the tier collection stops; a running loadJob keeps collecting.
        this.job.cancel(null);
    }
}
