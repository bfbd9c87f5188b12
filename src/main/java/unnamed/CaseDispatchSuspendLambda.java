/*
 * Runs one of twenty-three small coroutine bodies for a target object, chosen by caseIndex. The
 * bodies react to UI events by navigating, dismissing or starting a purchase, store permission or
 * billing states into view models before they rebuild, prune deselected sensors from shared state
 * flows, check stored preference keys, or act as coroutine helpers. The coroutine machinery first
 * calls create with the incoming value, which builds a fresh instance with the same target and
 * caseIndex and keeps the value in data. invokeSuspend then runs the selected body, and invoke
 * chains both steps in one call. None of the bodies has a suspension point, so a body never pauses
 * to resume later.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.daltafen.core.sensor.Sensor;
import com.daltafen.faults.history.FaultsHistoryFragment;
import com.daltafen.faults.readinessmonitors.ReadinessMonitorsFragment;
import com.daltafen.livedata.chart.ChartActivity;
import com.daltafen.livedata.export.ExportLiveDataFragment;
import com.daltafen.piston.R;
import com.daltafen.premiumupgrade.PremiumUpgradeActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two-argument suspend lambda that runs one of several small coroutine bodies, picked by {@code caseIndex}.
 */
public final class CaseDispatchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current run, set by create. Each case casts it to the type it expects: an
     * event, a PermissionState, a CoroutineScope, a list of kept sensors or a Preferences
     * snapshot.
     */
    public Object data;
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 21 have their own case,
     * and any other value falls to the Preferences key check.
     */
    public final int caseIndex;
    /**
     * Object the body acts on: a screen, view model, job runner, sequence item, sensor tracker,
     * Function2 block or set of required key names, depending on caseIndex. create passes this
     * same reference to every instance it builds.
     */
    public final Object target;

    /**
     * Arity 2 tells SuspendLambda that this is a two-argument function taking the value and the
     * continuation. completion is the continuation that receives the final result.
     */
    public CaseDispatchSuspendLambda(Object target, Continuation completion, int switchIndex) {
        super(2, completion);
        this.caseIndex = switchIndex;
        this.target = target;
    }

    /**
     * Builds a new instance for each run instead of reusing this one, so each run gets its own
     * data. The target is cast to the type its case expects, so a target of the wrong type fails
     * here with ClassCastException before any body runs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((ChartActivity) target, continuation, 0);
                lambda.data = value;
                return lambda;
            }
            case 1: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((ChartsViewModel) target, continuation, 1);
                lambda.data = value;
                return lambda;
            }
            case 2: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((InfoDialogFragment) target, continuation, 2);
                lambda.data = value;
                return lambda;
            }
            case 3: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((SingleJobRunner) target, continuation, 3);
                lambda.data = value;
                return lambda;
            }
            case 4: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((SequencedItem) target, continuation, 4);
                lambda.data = value;
                return lambda;
            }
            case 5: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((ExportLiveDataFragment) target, continuation, 5);
                lambda.data = value;
                return lambda;
            }
            case 6: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((ExportViewModel) target, continuation, 6);
                lambda.data = value;
                return lambda;
            }
            case 7: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((FaultsHistoryFragment) target, continuation, 7);
                lambda.data = value;
                return lambda;
            }
            case 8: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((ChannelEventViewModel) target, continuation, 8);
                lambda.data = value;
                return lambda;
            }
            case 9: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((FaultsViewModel) target, continuation, 9);
                lambda.data = value;
                return lambda;
            }
            case 10: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((FreezeFrameViewModel) target, continuation, 10);
                lambda.data = value;
                return lambda;
            }
            case 11: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((BlockingAction) target, continuation, 11);
                lambda.data = value;
                return lambda;
            }
            case 12: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((LifecycleCoroutineScopeImpl) target, continuation, 12);
                lambda.data = value;
                return lambda;
            }
            case 13: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((O2SensorTracker) target, continuation, 13);
                lambda.data = value;
                return lambda;
            }
            case 14: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((PendingWorkOwner) target, continuation, 14);
                lambda.data = value;
                return lambda;
            }
            case 15: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((PremiumUpgradeActivity) target, continuation, 15);
                lambda.data = value;
                return lambda;
            }
            case 16: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((PremiumUpgradeViewModel) target, continuation, 16);
                lambda.data = value;
                return lambda;
            }
            case 17: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((ReadinessMonitorsFragment) target, continuation, 17);
                lambda.data = value;
                return lambda;
            }
            case 18: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((ReadinessMonitorsViewModel) target, continuation, 18);
                lambda.data = value;
                return lambda;
            }
            case 19: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((Function2) target, continuation, 19);
                lambda.data = value;
                return lambda;
            }
            case 20: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((StateMappingViewModel) target, continuation, 20);
                lambda.data = value;
                return lambda;
            }
            case 21: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((SettingsViewModel) target, continuation, 21);
                lambda.data = value;
                return lambda;
            }
            // Every unmatched caseIndex yields an instance with index 22, which also lands in the
            // default branch of invoke and invokeSuspend.
            default: {
                CaseDispatchSuspendLambda lambda = new CaseDispatchSuspendLambda((Set) target, continuation, 22);
                lambda.data = value;
                return lambda;
            }
        }
    }

    /**
     * Casts the value to the case's expected type, builds a fresh instance through create and runs
     * its body at once with Unit as the resume result. Most cases discard the body's result and
     * return Unit. Cases 3, 4, 19 and the default pass the body's Boolean or computed value back
     * to the caller.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                ((CaseDispatchSuspendLambda) create((KeepScreenOnEffect) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((CaseDispatchSuspendLambda) create((PermissionState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((CaseDispatchSuspendLambda) create((CloseDialogEvent) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // The Boolean from the job-swap body tells the caller whether the new job took the
            // slot.
            case 3:
                return ((CaseDispatchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            // Here the value is also a SequencedItem, and the Boolean result is its comparison
            // against target.
            case 4:
                return ((CaseDispatchSuspendLambda) create((SequencedItem) value, (Continuation) continuation)).invokeSuspend(unit);
            case 5: {
                ((CaseDispatchSuspendLambda) create((ExportEvent) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((CaseDispatchSuspendLambda) create((PermissionState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((CaseDispatchSuspendLambda) create((FaultsHistoryEvent) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((CaseDispatchSuspendLambda) create((PermissionState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((CaseDispatchSuspendLambda) create((PermissionState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((CaseDispatchSuspendLambda) create((PermissionState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((CaseDispatchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((CaseDispatchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((CaseDispatchSuspendLambda) create((List) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((CaseDispatchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                throw null;
            }
            case 15: {
                ((CaseDispatchSuspendLambda) create((PremiumUpgradeEvent) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((CaseDispatchSuspendLambda) create((PurchaseStatus) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((CaseDispatchSuspendLambda) create((ReadinessMonitorsEvent) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                ((CaseDispatchSuspendLambda) create((ReadinessMonitorsState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // Returns whatever the Function2 target produced, as collected by the body.
            case 19:
                return ((CaseDispatchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 20: {
                ((CaseDispatchSuspendLambda) create((SourceData) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 21: {
                ((CaseDispatchSuspendLambda) create((PermissionState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // Returns the Boolean from the required-key check.
            default:
                return ((CaseDispatchSuspendLambda) create((Preferences) value, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Runs the body for caseIndex using data and target. result is what the coroutine was resumed
     * with; because no body suspends, it is only checked for failure. Bodies that reach
     * Assertions.noBranchMatched return null instead of Unit if that call returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Kept in a local because cases 15 and 16 both publish or compare against this status.
        PurchaseStatus failed = PurchaseStatus.PURCHASE_FAILED;
        // Default answer for the Boolean cases 3, 4 and the preference check. Each case lowers it
        // to false on its own condition.
        boolean outcome = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                KeepScreenOnEffect effect = (KeepScreenOnEffect) this.data;
                // Rethrows the failure if the coroutine was resumed with one, before the effect is
                // acted on.
                ResultKt.throwOnFailure(result);
                ChartActivity activity = (ChartActivity) target;
                // Only a non-null effect is applied; its enabled flag is passed to
                // updateKeepScreenOn.
                if (effect != null) {
                    activity.updateKeepScreenOn(effect.enabled);
                } else {
                    Assertions.noBranchMatched();
                    unit = null;
                }
                return unit;
            }
            case 1: {
                PermissionState state = (PermissionState) this.data;
                ResultKt.throwOnFailure(result);
                ChartsViewModel viewModel = (ChartsViewModel) target;
                // The state is stored before publish so the published value already reflects the
                // new tier.
                viewModel.tier = state;
                viewModel.publish();
                return unit;
            }
            case 2: {
                CloseDialogEvent event = (CloseDialogEvent) this.data;
                ResultKt.throwOnFailure(result);
                InfoDialogFragment dialog = (InfoDialogFragment) target;
                if (Intrinsics.areEqual(event, CloseDialogEvent.INSTANCE)) {
                    dialog.dismissAllowingStateLoss();
                } else {
                    Assertions.noBranchMatched();
                    unit = null;
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.data;
                SingleJobRunner runner = (SingleJobRunner) target;
                // Atomically takes the previous job out of the slot. It is not cancelled here; it
                // is handed to the new coroutine through JobSwapLambda.
                Job previousJob = (Job) runner.currentJob.getAndSet(null);
                AtomicReference currentJob = runner.currentJob;
                // The new job is launched before it is installed, so it can start running while
                // the slot is still empty.
                Job job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobSwapLambda(previousJob, runner, null, 20));
                // The new job is only installed if no other job took the slot in the meantime
                while (!currentJob.compareAndSet(null, job)) {
                    // compareAndSet fails only when the slot is non-null. If a job was installed
                    // meanwhile, the result becomes false and that job stays in place; an empty
                    // slot just retries.
                    if (currentJob.get() != null) {
                        outcome = false;
                        break;
                    }
                }
                // True when this call's job now occupies the slot.
                return outcome;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                SequencedItem item = (SequencedItem) this.data;
                // True only for a SequencedMarker whose sequence is at most the target's. With
                // target sequence 5, a marker with sequence 3 or 5 gives true, a marker with 7
                // gives false, and any item that is not a marker gives false.
                return !(item instanceof SequencedMarker) || item.sequence > ((SequencedItem) target).sequence ? false : outcome;
            }
            case 5: {
                ExportEvent event = (ExportEvent) this.data;
                ResultKt.throwOnFailure(result);
                ExportLiveDataFragment fragment = (ExportLiveDataFragment) target;
                if (event instanceof ExportReadyEvent) {
                    String uriString = ((ExportReadyEvent) event).uri;
                    ActivityResultLauncher launcher = fragment.resultLauncher;
                    Uri uri;
                    // A null URI string is passed to the launcher as a null Uri rather than
                    // parsed.
                    if (uriString != null) {
                        uri = Uri.parse(uriString);
                        uri.getClass();
                    } else {
                        uri = null;
                    }
                    launcher.launch(uri);
                } else if (Intrinsics.areEqual(event, PremiumRequiredEvent.INSTANCE)) {
                    // A PremiumRequiredEvent opens the premium features graph through the
                    // activity's main navigation host.
                    Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container).navigate(R.id.premium_features_graph, null, null);
                } else {
                    // Any other event type reaches noBranchMatched.
                    Assertions.noBranchMatched();
                    unit = null;
                }
                return unit;
            }
            case 6: {
                PermissionState state = (PermissionState) this.data;
                ResultKt.throwOnFailure(result);
                ExportViewModel viewModel = (ExportViewModel) target;
                viewModel.permissionState = state;
                viewModel.loadState();
                return unit;
            }
            case 7: {
                FaultsHistoryEvent event = (FaultsHistoryEvent) this.data;
                ResultKt.throwOnFailure(result);
                Fragment fragment = (FaultsHistoryFragment) target;
                if (event instanceof OpenHistoryDetailsEvent) {
                    OpenHistoryDetailsEvent openDetails = (OpenHistoryDetailsEvent) event;
                    // Both identifiers travel to the details destination as long extras under the
                    // keys userActionId and timestamp.
                    long userActionId = openDetails.userActionId;
                    long timestamp = openDetails.timestamp;
                    NavController navController = NavHostFragment.findNavController(fragment);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putLong("userActionId", userActionId);
                    bundle.putLong("timestamp", timestamp);
                    navController.navigate(R.id.action_history_to_details, bundle, null);
                } else if (Intrinsics.areEqual(event, HistorySimpleEvent.SHOW_DELETION_CONFIRMATION)) {
                    // The confirmation dialog is shown on the parent fragment manager under a
                    // fixed tag.
                    new FaultsClearDialogFragment().show(fragment.getParentFragmentManager(), "history_deletion_confirmation_dialog");
                } else if (Intrinsics.areEqual(event, HistorySimpleEvent.SHOW_PREMIUM_FEATURES)) {
                    Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container).navigate(R.id.premium_features_graph, null, null);
                } else {
                    Assertions.noBranchMatched();
                    unit = null;
                }
                return unit;
            }
            case 8: {
                PermissionState state = (PermissionState) this.data;
                ResultKt.throwOnFailure(result);
                ChannelEventViewModel viewModel = (ChannelEventViewModel) target;
                // A PermissionMissing state is forwarded to onTier and skips the list building
                // below.
                if (state instanceof PermissionMissing) {
                    viewModel.onTier(state);
                } else {
                    boolean inactive = state instanceof PermissionGranted;
                    MutableLiveData uiState = viewModel.mutableEvents;
                    // A PermissionGranted state publishes a single empty-state item with the
                    // premium upgrade icon and message, with both Boolean arguments false. Any
                    // other state publishes an empty list.
                    if (inactive) {
                        UnitLabel message = new UnitLabel(R.string.faults_history_upgrade_to_premium_message, null);
                        EmptyStateData iconMessage = new EmptyStateData(R.drawable.ic_premium_upgrade_108dp, message);
                        List items = CollectionsKt.listOf(new EmptyState(iconMessage));
                        uiState.setValue(new FaultHistoryState(false, false, items));
                    } else {
                        List emptyList = CollectionsKt.emptyList();
                        uiState.setValue(new FaultHistoryState(false, false, emptyList));
                    }
                }
                return unit;
            }
            case 9: {
                PermissionState state = (PermissionState) this.data;
                ResultKt.throwOnFailure(result);
                FaultsViewModel viewModel = (FaultsViewModel) target;
                // The state is stored before updateState so the rebuilt state uses it.
                viewModel.premiumState = state;
                viewModel.updateState();
                return unit;
            }
            case 10: {
                PermissionState state = (PermissionState) this.data;
                ResultKt.throwOnFailure(result);
                FreezeFrameViewModel viewModel = (FreezeFrameViewModel) target;
                // The field is set before updateUi reads it.
                viewModel.selectedSensorDetails = state;
                FreezeFrameViewModel.updateUi(viewModel);
                return unit;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) this.data;
                ResultKt.throwOnFailure(result);
                // The scope's context supplies the job that the blocking work is tied to.
                CoroutineContext context = scope.getCoroutineContext();
                BlockingAction action = (BlockingAction) target;
                try {
                    // Lets the catch clause compile; the callees may throw it without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    BlockingEventLoop eventLoop = new BlockingEventLoop();
                    // Registers the event loop on the context's job through
                    // JobUtils.invokeOnCancellation and keeps the returned handle in parentHandle.
                    eventLoop.parentHandle = JobUtils.invokeOnCancellation(JobUtils.jobOf(context), true, eventLoop);
                    AtomicIntegerFieldUpdater updater = BlockingEventLoop.STATE_UPDATER;
                    int state;
                    // States 0, 2 and 3 let the action run; state 0 is confirmed by a
                    // compareAndSet to the same value. Any other state goes to throwIllegalState.
                    do {
                        state = updater.get(eventLoop);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                BlockingEventLoop.throwIllegalState(state);
                                throw null;
                            }
                            break;
                        }
                    } while (!updater.compareAndSet(eventLoop, state, 0));
                    // release runs even when the action throws.
                    try {
                        action.invoke();
                    } finally {
                        eventLoop.release();
                    }
                    return unit;
                } catch (InterruptedException e) {
                    // An interrupt is turned into a CancellationException that carries the
                    // interrupt as its cause, so the coroutine machinery treats it as
                    // cancellation.
                    CancellationException cancellation = new CancellationException("Blocking call was interrupted due to parent cancellation");
                    cancellation.initCause(e);
                    throw cancellation;
                }
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.data;
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) target;
                Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                // Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
                // lifecycle skips registration. In that case the scope's job is cancelled instead.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    JobKt.cancel(scope.getCoroutineContext(), null);
                }
                return unit;
            }
            case 13: {
                List keptSensors = (List) this.data;
                ResultKt.throwOnFailure(result);
                SensorStates store = ((O2SensorTracker) target).settings;
                // Collects every sensor known to either flow: the keys of the snapshot map plus
                // the keys of the readings map.
                Set readingKeys = ((SensorsSnapshot) store.snapshot.getValue()).snapshot.keySet();
                MutableStateFlow configs = store.readings;
                Set allSensors = SetsKt.plus((Set) readingKeys, (Iterable) ((Map) configs.getValue()).keySet());
                keptSensors.getClass();
                Collection kept = keptSensors;
                Set removedSensors;
                // An empty kept list removes every known sensor; otherwise removedSensors is the
                // known set minus the kept ones. Example: snapshot keys A and B, readings keys B
                // and C, and kept [B] give known {A, B, C} and removed {A, C}.
                if (kept.isEmpty()) {
                    removedSensors = CollectionsKt.toSet(allSensors);
                } else {
                    LinkedHashSet difference;
                    // A Set can answer contains directly, so known sensors are filtered one by
                    // one. Other collections go through removeAll on a copy.
                    if (kept instanceof Set) {
                        difference = new LinkedHashSet<>();
                        for (Object sensor : allSensors) {
                            if (!((Set) kept).contains(sensor)) {
                                difference.add(sensor);
                            }
                        }
                    } else {
                        difference = new LinkedHashSet<>(allSensors);
                        difference.removeAll(kept);
                    }
                    removedSensors = difference;
                }
                // Drops every sensor that is no longer selected from both state maps
                if (!((Collection) removedSensors).isEmpty()) {
                    // Each iteration rereads both flows, so removals from earlier iterations are
                    // kept. With the example above, both flows end up holding only B.
                    for (Sensor sensor : (Set<Sensor>) removedSensors) {
                        sensor.getClass();
                        MutableStateFlow readings = store.snapshot;
                        Map currentReadings = ((SensorsSnapshot) readings.getValue()).snapshot;
                        // Works on a copy, so the map currently held by the flow is not modified
                        // in place.
                        LinkedHashMap readingsCopy = new LinkedHashMap<>(currentReadings);
                        Map remainingReadings = readingsCopy;
                        remainingReadings.remove(sensor);
                        int readingsSize = remainingReadings.size();
                        Map newMap = MapsKt.emptyMap();
                        // The remaining map is stored in its smallest form: the empty map for zero
                        // entries, a singleton map for one, and the LinkedHashMap copy otherwise.
                        if (readingsSize != 0) {
                            if (readingsSize == 1) {
                                Map.Entry entry = (Map.Entry) readingsCopy.entrySet().iterator().next();
                                remainingReadings = Collections.singletonMap(entry.getKey(), entry.getValue());
                                remainingReadings.getClass();
                            }
                        } else {
                            remainingReadings = newMap;
                        }
                        // A new SensorsSnapshot object is published rather than the old one being
                        // changed.
                        readings.setValue(new SensorsSnapshot(null, remainingReadings));
                        Map currentConfigs = (Map) configs.getValue();
                        currentConfigs.getClass();
                        // The same copy, remove and compaction steps are applied to the readings
                        // flow.
                        LinkedHashMap remainingConfigs = new LinkedHashMap<>(currentConfigs);
                        remainingConfigs.remove(sensor);
                        int configsSize = remainingConfigs.size();
                        if (configsSize != 0) {
                            if (configsSize != 1) {
                                newMap = remainingConfigs;
                            } else {
                                Map.Entry entry = (Map.Entry) remainingConfigs.entrySet().iterator().next();
                                newMap = Collections.singletonMap(entry.getKey(), entry.getValue());
                                newMap.getClass();
                            }
                        }
                        configs.setValue(newMap);
                    }
                }
                return unit;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.data;
                throw null;
            }
            case 15: {
                PremiumUpgradeEvent event = (PremiumUpgradeEvent) this.data;
                ResultKt.throwOnFailure(result);
                PremiumUpgradeActivity activity = (PremiumUpgradeActivity) target;
                if (Intrinsics.areEqual(event, PremiumUpgradeEvent.CLOSE)) {
                    // CLOSE closes the screen through the normal back navigation.
                    activity.onBackPressed();
                } else {
                    purchase: {
                        if (Intrinsics.areEqual(event, PremiumUpgradeEvent.UPGRADE)) {
                            BillingRepository tierInteractor = activity.billingRepository;
                            // An unset billingRepository is reported through throwUninitialized
                            // before any purchase work starts.
                            if (tierInteractor == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingRepository");
                                throw null;
                            }
                            Timber.d("Upgrade to pro");
                            ProductDetails product = tierInteractor.selectedProduct;
                            // Without a selected product, nothing is launched and the purchase
                            // state is left unchanged.
                            if (product == null) {
                                return unit;
                            }
                            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product);
                            // The offer token is attached only when the product has one-time
                            // purchase offer details with a non-null token.
                            if (product.getOneTimePurchaseOfferDetails() != null) {
                                String offerToken = product.getOneTimePurchaseOfferDetails().getOfferToken();
                                if (offerToken != null) {
                                    builder.setOfferToken(offerToken);
                                }
                            }
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(builder.build())).build();
                            // Response code 0 is BillingResponseCode.OK in the Play Billing
                            // library and marks the purchase as started. Every other code
                            // publishes PURCHASE_FAILED.
                            PurchaseStatus newState = tierInteractor.getBillingClient().launchBillingFlow(activity, flowParams).getResponseCode() == 0 ? PurchaseStatus.PURCHASE_STARTED : failed;
                            MutableStateFlow purchaseState = tierInteractor.purchaseState;
                            purchaseState.setValue(newState);
                            return unit;
                        } else {
                            Assertions.noBranchMatched();
                        }
                    }
                    // Reached only when the event is neither CLOSE nor UPGRADE and noBranchMatched
                    // returns.
                    unit = null;
                }
                return unit;
            }
            case 16: {
                PurchaseStatus state = (PurchaseStatus) this.data;
                ResultKt.throwOnFailure(result);
                PremiumUpgradeViewModel viewModel = (PremiumUpgradeViewModel) target;
                // The status is stored and the UI state is rebuilt before the follow-up actions
                // below.
                viewModel.billingState = state;
                viewModel.updateState();
                Timber.d("Billing state " + state);
                // A completed purchase closes the screen only if this view model started one;
                // trySendBlocking pushes CLOSE onto the events channel from this non-suspending
                // body. A failure clears the in-progress flag.
                if (state == PurchaseStatus.PURCHASE_COMPLETED && viewModel.purchaseInProgress) {
                    kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(viewModel.events, PremiumUpgradeEvent.CLOSE);
                } else if (state == failed) {
                    viewModel.purchaseInProgress = false;
                }
                return unit;
            }
            case 17: {
                ReadinessMonitorsEvent event = (ReadinessMonitorsEvent) this.data;
                ResultKt.throwOnFailure(result);
                Fragment fragment = (ReadinessMonitorsFragment) target;
                // Only OPEN_PREMIUM_FEATURES is handled; it navigates to the premium features
                // graph.
                if (Intrinsics.areEqual(event, ReadinessMonitorsEvent.OPEN_PREMIUM_FEATURES)) {
                    Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container).navigate(R.id.premium_features_graph, null, null);
                } else {
                    Assertions.noBranchMatched();
                    unit = null;
                }
                return unit;
            }
            case 18: {
                ReadinessMonitorsState monitorsState = (ReadinessMonitorsState) this.data;
                // The state is forwarded unchanged to the view model's state holder.
                ResultKt.throwOnFailure(result);
                ((ReadinessMonitorsViewModel) target).state.setValue(monitorsState);
                return unit;
            }
            case 19: {
                ResultKt.throwOnFailure(result);
                // The scope must carry a ContinuationInterceptor; getClass fails with
                // NullPointerException when it does not.
                CoroutineContext.Element element = ((CoroutineScope) this.data).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                Object value;
                // The deferred receives the target block's outcome through
                // DeferredCompletingLambda.
                CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                Function2 block = (Function2) target;
                DeferredCompletingLambda starter = new DeferredCompletingLambda(deferred, block, null, 21);
                // UNDISPATCHED starts the block on the current thread until its first suspension,
                // and the caller's interceptor handles later resumptions. Launching in GlobalScope
                // gives it no parent job from the caller.
                BuildersKt.launch(GlobalScope.INSTANCE, interceptor, CoroutineStart.UNDISPATCHED, starter);
                // Keeps waiting for the result when the blocking wait is interrupted
                while (!deferred.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // runBlocking on the same interceptor waits for the deferred through
                        // DeferredAwaitLambda and returns its value.
                        value = BuildersKt.runBlocking(interceptor, new DeferredAwaitLambda(deferred, null, 2));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }
                // If the deferred was already complete at the loop check, its value is read
                // directly without blocking.
                value = deferred.getCompleted();
                return value;
            }
            case 20: {
                SourceData source = (SourceData) this.data;
                ResultKt.throwOnFailure(result);
                StateMappingViewModel viewModel = (StateMappingViewModel) target;
                MutableStateFlow uiState = viewModel.uiState;
                // mapState turns the source data into the UI state, which then replaces the
                // current flow value.
                UiState mapped = viewModel.mapState(source);
                uiState.getClass();
                uiState.setValue(mapped);
                return unit;
            }
            case 21: {
                PermissionState state = (PermissionState) this.data;
                ResultKt.throwOnFailure(result);
                SettingsViewModel viewModel = (SettingsViewModel) target;
                // The premium state is set before buildItems so the rebuilt items reflect it.
                viewModel.premiumState = state;
                viewModel.buildItems();
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Converts the stored preference keys to their names. collectionSizeOrDefault
                // presizes the list from the key count, or 10 if the iterable is not a collection.
                Iterable keys = (Iterable) ((Preferences) this.data).asMap().keySet();
                int capacity = CollectionsKt.collectionSizeOrDefault(keys, 10);
                ArrayList names = new ArrayList<>(capacity);
                for (Preferences.Key key : (Iterable<Preferences.Key>) keys) {
                    names.add(key.getName());
                }
                // target holds the names that must be stored.
                Set requiredNames = (Set) target;
                // True when some required name is missing from the stored keys
                if (requiredNames != SetsKt.emptySet()) {
                    Iterable required = (Iterable) requiredNames;
                    check: {
                        if (!(required instanceof Collection) || !((Collection) required).isEmpty()) {
                            // Walks the required names in order and stops at the first one absent
                            // from names, returning true. If all are present, or the collection is
                            // empty, control falls through to false. Example: required {a, b} with
                            // stored key a gives true; with stored keys a and b it gives false.
                            Iterator iterator = required.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (names.contains((String) iterator.next()));
                            return outcome;
                        }
                    }
                    outcome = false;
                }
                return outcome;
            }
        }
    }
}
