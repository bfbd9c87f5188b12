/*
 * Single Runnable type that runs one of thirty branches on an untyped target, chosen by caseId
 * when it is constructed. Each branch casts target to the type it expects, so a caller must pair
 * each id with a matching object or run throws ClassCastException. Several branches reschedule
 * themselves by enqueueing a new DispatchRunnable with the same id and target on a WorkerQueue,
 * which forms periodic jobs. The frame branch instead reposts itself through Choreographer while
 * animations remain.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.SystemClock;
import android.os.Trace;
import android.view.ActionMode;
import android.view.Choreographer;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Ids 0 to 28 each have their own case, and any other value runs
     * PendingRefresh.apply on the target.
     */
    public final int caseId;
    /**
     * Object the chosen branch acts on, whose required type depends on caseId. For example, id 23
     * needs an ObjectPair holding a WorkerQueue first and an IndexBackfillTask second.
     */
    public final Object target;

    public DispatchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((DeferredAction) this.target).perform();
                return;
            case 1:
                {
                    // Marks the stream open and notifies its listener. A 10000 ms health-check
                    // timer is started only when none is already pending, so repeated opens do not
                    // stack timers. The log line tags the stream by class name and identity hash
                    // in hex.
                    Object[] args = new Object[1];
                    ManagedStream stream = (ManagedStream) ((StreamEventSource) this.target).stream;
                    String simpleName = stream.getClass().getSimpleName();
                    args[0] = System.identityHashCode(stream);
                    DebugLog.log(1, simpleName, "(%x) Stream is open", args);
                    stream.state = StreamState.Open;
                    stream.listener.onOpen();
                    if (stream.healthCheck == null) {
                        WorkerQueue queue = stream.queue;
                        StreamAction action = new StreamAction(stream, 1);
                        stream.healthCheck = queue.enqueueAfterDelay(TimerKind.HEALTH_CHECK_TIMEOUT, 10000L, action);
                    }
                    return;
                }
            case 2:
                {
                    // Layout runs before the semantics check so that the check sees up-to-date
                    // nodes. Each step has its own trace section, which is closed in finally even
                    // if the step throws.
                    AccessibilityBridge bridge = (AccessibilityBridge) this.target;
                    Trace.beginSection("measureAndLayout");
                    try {
                        bridge.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        bridge.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // Clearing the flag lets a later change schedule another check. It stays set
                    // if either step above throws.
                    bridge.checkScheduled = false;
                    return;
                }
            case 3:
                {
                    // Does nothing when content capture is disabled, leaving changeCheckPosted as
                    // it was. Otherwise it reports disappeared ids, then appearing nodes, then
                    // stores the current nodes as the new snapshot and flushes queued events. This
                    // order means each diff is taken against the previous snapshot.
                    ContentCaptureBridge bridge = (ContentCaptureBridge) this.target;
                    boolean enabled = bridge.isEnabled();
                    OwnerView view = bridge.view;
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.measureAndLayout(true);
                            IntSetTable previousIds = bridge.previousIds;
                            int[] elements = previousIds.elements;
                            long[] metadata = previousIds.metadata;
                            // previousIds is scanned group by group. Each metadata long packs 8
                            // one-byte slot entries, lowest byte first, and a byte below 128 marks
                            // an occupied slot whose element sits at group*8+slot.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups in which no slot is occupied
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastGroup and 7 for
                                        // lastGroup itself. For example, with metadata length 3,
                                        // lastGroup is 1: group 0 scans 8 slots, group 1 scans 7,
                                        // and then the loop ends.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                int id = elements[(group << 3) + slot];
                                                // An id that was in the old snapshot but is absent
                                                // from the current nodes gets a VIEW_DISAPPEAR event
                                                // stamped with eventTime. The signal is then sent so
                                                // a consumer can drain pendingEvents.
                                                if (!bridge.currentNodes().contains(id)) {
                                                    bridge.pendingEvents.add(new CaptureEvent(id, bridge.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                    bridge.eventSignal.trySend(UnitValue.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                bridge.reportAppearing(view.getSemanticsOwner().rootNode(), bridge.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            bridge.updateSnapshot(bridge.currentNodes());
                            bridge.flushEvents();
                            // Reset only after a full pass that did not throw, so another check
                            // can be posted.
                            bridge.changeCheckPosted = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 4:
                {
                    // A null action mode means none is showing, and then nothing is done.
                    ActionMode actionMode = ((ActionModeOwner) this.target).actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
            case 5:
                {
                    // Frame tick for physics animations. Each registered animation that is not
                    // still waiting on a delayed start is stepped by the elapsed frame time,
                    // clamped to its range, and pushed to its property. An animation ends when it
                    // settles or when an end was requested.
                    FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) this.target).callbackProvider.handler;
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList callbacks = handler.callbacks;
                    long currentTime = SystemClock.uptimeMillis();
                    for (int i = 0; i < callbacks.size(); i++) {
                        PhysicsAnimation animation = (PhysicsAnimation) callbacks.get(i);
                        if (animation != null) {
                            CompactMap delayedStartTimes = handler.delayedStartTimes;
                            // A delayed animation is skipped until its start time has passed; for
                            // example, start 1000 with current time 1000 still waits. Once it is
                            // due, its entry is removed so later frames step it normally.
                            Long startTime = (Long) delayedStartTimes.get(animation);
                            if (startTime != null) {
                                if (startTime >= currentTime) {
                                    continue;
                                }
                                delayedStartTimes.remove(animation);
                            }
                            long lastFrameTime = animation.lastFrameTime;
                            // A zero lastFrameTime marks the first frame since start. That frame
                            // only records the time and applies the current value, without
                            // advancing the spring.
                            if (lastFrameTime == 0L) {
                                animation.lastFrameTime = frameTime;
                                animation.setPropertyValue(animation.value);
                            } else {
                                animation.lastFrameTime = frameTime;
                                float durationScale = PhysicsAnimation.getHandler().durationScale;
                                // Elapsed time is divided by the duration scale; for example, 16
                                // ms at scale 0.5 becomes 32 ms. A scale of 0 uses
                                // Integer.MAX_VALUE ms instead of dividing.
                                long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean endRequested = animation.endRequested;
                                float pendingPosition = animation.pendingFinalPosition;
                                boolean finished;
                                if (endRequested) {
                                    // An end request applies any pending target first, snaps the
                                    // value to the final position with zero velocity, and always
                                    // finishes the animation.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pendingPosition;
                                        animation.pendingFinalPosition = Float.MAX_VALUE;
                                    }
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    animation.endRequested = false;
                                    finished = true;
                                } else {
                                    SpringModel spring = animation.spring;
                                    float startValue = animation.value;
                                    float startVelocity = animation.velocity;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        // advance half the frame towards the old target, then the rest towards the new one
                                        long halfDelta = deltaTime / 2L;
                                        // For example, a 33 ms delta becomes two 16 ms steps,
                                        // because integer division drops 1 ms.
                                        MotionState halfway = spring.updateValues(startValue, startVelocity, halfDelta);
                                        SpringModel updated = animation.spring;
                                        updated.finalPosition = animation.pendingFinalPosition;
                                        animation.pendingFinalPosition = Float.MAX_VALUE;
                                        MotionState state = updated.updateValues(halfway.value, halfway.velocity, halfDelta);
                                        animation.value = state.value;
                                        animation.velocity = state.velocity;
                                    } else {
                                        MotionState state = spring.updateValues(startValue, startVelocity, deltaTime);
                                        animation.value = state.value;
                                        animation.velocity = state.velocity;
                                    }
                                    // The value is clamped to the range minValue to maxValue
                                    // before the settle test, so an overshoot past a bound is
                                    // judged at that bound.
                                    animation.value = Math.max(animation.value, animation.minValue);
                                    animation.value = Math.min(animation.value, animation.maxValue);
                                    float value = animation.value;
                                    float velocity = animation.velocity;
                                    SpringModel current = animation.spring;
                                    // The animation counts as settled only when both its speed and
                                    // its distance to the target are below the spring's
                                    // thresholds. It then snaps to the target with zero velocity.
                                    if (Math.abs(velocity) < current.velocityThreshold
                                            && Math.abs(value - (float) current.finalPosition) < current.valueThreshold) {
                                        animation.value = (float) animation.spring.finalPosition;
                                        animation.velocity = 0.0F;
                                        finished = true;
                                    } else {
                                        finished = false;
                                    }
                                }
                                animation.value = Math.min(animation.value, animation.maxValue);
                                animation.value = Math.max(animation.value, animation.minValue);
                                animation.setPropertyValue(animation.value);
                                // A finished animation is not removed from callbacks directly. Its
                                // slot is nulled and listDirty is set, because the outer loop is
                                // still indexing that list, and compaction happens after the loop.
                                if (finished) {
                                    ArrayList endListeners = animation.endListeners;
                                    animation.running = false;
                                    FrameAnimationHandler animationHandler = PhysicsAnimation.getHandler();
                                    animationHandler.delayedStartTimes.remove(animation);
                                    ArrayList handlerCallbacks = animationHandler.callbacks;
                                    int indexOf = handlerCallbacks.indexOf(animation);
                                    if (indexOf >= 0) {
                                        handlerCallbacks.set(indexOf, null);
                                        animationHandler.listDirty = true;
                                    }
                                    animation.lastFrameTime = 0L;
                                    animation.startValueIsSet = false;
                                    // Non-null listeners are invoked first. Null entries are then
                                    // pruned from the back, so removals never shift indices still
                                    // to be visited.
                                    for (int j = 0; j < endListeners.size(); j++) {
                                        if (endListeners.get(j) != null) {
                                            ProgressEndListener listener = (ProgressEndListener) endListeners.get(j);
                                            ProgressIndicator indicator = listener.indicator;
                                            // When the drawable level is 10000, a non-visible
                                            // indicator has its pending show cancelled. A visible
                                            // indicator is hidden once it has been shown for at
                                            // least minShowTime.
                                            if (indicator.getProgressDrawable() != null
                                                    && indicator.getProgressDrawable().getLevel() == 10000) {
                                                HideTask hide = indicator.delayedHide;
                                                if (indicator.getVisibility() != 0) {
                                                    indicator.removeCallbacks(indicator.delayedShow);
                                                } else {
                                                    indicator.removeCallbacks(hide);
                                                    long shownFor = SystemClock.uptimeMillis() - indicator.showStartTime;
                                                    long minShowTime = indicator.minShowTime;
                                                    // For example, if the indicator has been shown for
                                                    // 300 ms and minShowTime is 500, the hide is posted
                                                    // 200 ms later.
                                                    if (shownFor >= minShowTime) {
                                                        hide.run();
                                                    } else {
                                                        indicator.postDelayed(hide, minShowTime - shownFor);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = endListeners.size() - 1; j >= 0; j--) {
                                        if (endListeners.get(j) == null) {
                                            endListeners.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Compacts the callback list from the back. When it becomes empty on API 33 or
                    // later, the duration-scale change listener is unregistered and its slot
                    // cleared.
                    if (handler.listDirty) {
                        for (int i = callbacks.size() - 1; i >= 0; i--) {
                            if (callbacks.get(i) == null) {
                                callbacks.remove(i);
                            }
                        }
                        if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            ListenerSlot slot = handler.scaleListener;
                            ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) slot.listener);
                            slot.listener = null;
                        }
                        handler.listDirty = false;
                    }
                    // Another frame callback is posted only while animations remain, so the loop
                    // stops by itself once all of them finish.
                    if (callbacks.size() > 0) {
                        ObjectPair frameSource = handler.frameSource;
                        DispatchRunnable frameRunnable = handler.frameRunnable;
                        ((Choreographer) frameSource.first).postFrameCallback(new FrameCallbackBridge(frameRunnable, 0));
                    }
                    return;
                }
            case 6:
                {
                    // On API 33 and later, moves app-stored locales into the system locale service
                    // at most once. The enabled state of the metadata holder service component
                    // serves as the done marker. localesSynced is set on every API level.
                    Context context = (Context) this.target;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33) {
                        ComponentName name = new ComponentName(context,
                                "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        if (context.getPackageManager().getComponentEnabledSetting(name) != 1) {
                            LocaleSet locales;
                            if (sdk >= 33) {
                                Object localeService = null;
                                // The locale service is taken from the first live delegate that
                                // has a non-null context. Cleared weak references are skipped, and
                                // if none is found the locale set is empty.
                                DelegateSet delegates = AppDelegate.activeDelegates;
                                DelegateIterator iterator = new DelegateIterator(delegates);
                                while (iterator.hasNext()) {
                                    AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                                    if (delegate == null) {
                                        continue;
                                    }
                                    Context delegateContext = ((AppDelegateImpl) delegate).context;
                                    if (delegateContext != null) {
                                        localeService = delegateContext.getSystemService("locale");
                                        break;
                                    }
                                }
                                if (localeService != null) {
                                    LocaleList list = LocaleServiceCompat.getLocales(localeService);
                                    locales = new LocaleSet(new LocaleSetImpl(list));
                                } else {
                                    locales = LocaleSet.EMPTY;
                                }
                            } else {
                                locales = AppDelegate.requestedLocales;
                                if (locales == null) {
                                    locales = LocaleSet.EMPTY;
                                }
                            }
                            // move locales stored by the app into the system service once
                            if (locales.impl.locales.isEmpty()) {
                                String tags = LocaleStorage.readStoredTags(context);
                                Object systemService = context.getSystemService("locale");
                                if (systemService != null) {
                                    LocaleServiceCompat.setLocales(systemService, LocaleListCompat.forTags(tags));
                                }
                            }
                            // Marks the component enabled so that later runs skip the migration,
                            // even when nothing was written.
                            context.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                        }
                    }
                    AppDelegate.localesSynced = true;
                    return;
                }
            case 7:
                {
                    // Rethrows the posted throwable. An OutOfMemoryError becomes a new
                    // OutOfMemoryError with a hint message and the original as its cause. Anything
                    // else is wrapped in a RuntimeException.
                    Throwable error = (Throwable) this.target;
                    if (error instanceof OutOfMemoryError) {
                        OutOfMemoryError outOfMemory = new OutOfMemoryError("Firestore (26.4.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                        outOfMemory.initCause(error);
                        throw outOfMemory;
                    }
                    throw new RuntimeException("Internal error in Cloud Firestore (26.4.0).", error);
                }
            case 8:
                {
                    // Must run on the queue's own thread, which verifyOnQueue checks. The action
                    // runs only while the task is still scheduled, and the scheduled task is
                    // cleared before the action runs.
                    DelayedTask delayed = (DelayedTask) this.target;
                    ((WorkerQueue) delayed.queue).verifyOnQueue();
                    if ((ScheduledFuture) delayed.scheduledFuture != null) {
                        delayed.clearScheduledTask();
                        ((Runnable) delayed.action).run();
                    }
                    return;
                }
            case 9:
                {
                    // Cancels the handle only if its task has neither started nor been cancelled.
                    // pending is cleared in every case, whether or not a handle existed.
                    PendingCancellation cancellation = (PendingCancellation) this.target;
                    HandlePair handle = cancellation.handle;
                    if (handle != null) {
                        TaskState taskState = (TaskState) handle.first;
                        if (!taskState.started && !taskState.cancelled) {
                            handle.cancel();
                        }
                    }
                    cancellation.pending = null;
                    return;
                }
            case 10:
                ((CarouselLayoutManager) this.target).n0();
                return;
            case 11:
                ((SelectionUpdater) this.target).update(true);
                return;
            case 12:
                {
                    // Runs the stored runnable at most once per assignment. pending is cleared
                    // only after the runnable returns, so if it throws, pending stays set.
                    OneShotRunner runner = (OneShotRunner) this.target;
                    Runnable pending = runner.pending;
                    if (pending != null) {
                        pending.run();
                        runner.pending = null;
                    }
                    return;
                }
            case 13:
                DeferredCallbacks.dispatch((DeferredCallbacks) this.target);
                return;
            // Reports the launch failure with code 4 to the request's callback.
            case 14:
                ((SelectorRequest) this.target).callback()
                        .onError(new SelectorError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.",
                        4));
                return;
            case 15:
                {
                    // Same failure message as case 14 but with code 5, delivered through the
                    // session's callback. That callback must already be set, or run throws.
                    SelectorCallback callback = ((SelectorSession) this.target).callback;
                    if (callback == null) {
                        Checks.throwUninitialized("callback");
                        throw null;
                    }
                    callback.onError(new SelectorFailure("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.",
                            5));
                    return;
                }
            case 16:
                ((SelectorCallback) this.target).onResult(null);
                return;
            case 17:
                {
                    FailureWatcher watcher = (FailureWatcher) this.target;
                    // Attaches a failure listener to the source's task, run on the watcher's
                    // executor.
                    watcher.source.getTask().addOnFailureListener(watcher.executor, new ListenerDispatch(watcher, 17));
                    return;
                }
            case 18:
                {
                    DropdownController controller = (DropdownController) this.target;
                    // Brings the end icon's checked state and the cached popupShowing flag in line
                    // with whether the popup is actually showing.
                    boolean popupShowing = controller.textView.isPopupShowing();
                    controller.setEndIconChecked(popupShowing);
                    controller.popupShowing = popupShowing;
                    return;
                }
            case 19:
                ((DetailsFragment) ((FragmentCallback) this.target).fragment).progressView.setVisibility(0);
                return;
            case 20:
                {
                    EpoxyRecyclerView view = (EpoxyRecyclerView) this.target;
                    if (view.d1) {
                        view.d1 = false;
                        RecyclerAdapter adapter = view.getAdapter();
                        if (adapter != null) {
                            view.q0(null, true);
                            view.a1 = adapter;
                        }
                        if (Checks.isDestroyed(view.getContext())) {
                            view.getRecycledViewPool().a();
                        }
                    }
                    return;
                }
            case 21:
                {
                    // Restores the child host from the saved bundle, then drops the bundle so it
                    // is not applied again.
                    HostFragment fragment = (HostFragment) this.target;
                    ChildController controller = fragment.childController;
                    Bundle savedState = fragment.savedState;
                    controller.host.restoreState(savedState);
                    fragment.savedState = null;
                    return;
                }
            case 22:
                for (RegistryEntry entry : (ArrayList<RegistryEntry>) ((ListenerRegistry) this.target).listeners) {
                }
                return;
            case 23:
                {
                    Object[] args = new Object[1];
                    ObjectPair scheduler = (ObjectPair) this.target;
                    // Periodic index backfill: runs one backfill transaction and logs how many
                    // documents it wrote. It then schedules the same job again 60000 ms later on
                    // the queue held first in the pair.
                    IndexBackfillTask backfill = (IndexBackfillTask) scheduler.second;
                    args[0] = (Integer) backfill.persistence.runTransaction("Backfill Indexes", new ListenerDispatch(backfill, 29));
                    DebugLog.log(1, "IndexBackfiller", "Documents written: %s", args);
                    WorkerQueue queue = (WorkerQueue) scheduler.first;
                    DispatchRunnable next = new DispatchRunnable(scheduler, 23);
                    queue.enqueueAfterDelay(TimerKind.INDEX_BACKFILL, 60000L, next);
                    return;
                }
            case 24:
                {
                    StatusPanel panel = (StatusPanel) this.target;
                    // Resets shownAt and hides both the progress bar and the message view.
                    panel.shownAt = 0L;
                    panel.progressBar.setVisibility(8);
                    panel.messageView.setVisibility(8);
                    return;
                }
            case 25:
                {
                    CancellableJob job = (CancellableJob) this.target;
                    // A null job is allowed and is ignored.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
            case 26:
                {
                    SharedState state = (SharedState) this.target;
                    // Periodic garbage collection: runs one collection transaction, marks the
                    // state as started, and reschedules itself every 300000 ms. The transaction
                    // result is not read here.
                    GarbageCollector collector = (GarbageCollector) state.collector;
                    ReferenceTracker targets = (ReferenceTracker) state.targets;
                    CollectionResult result = (CollectionResult) ((Persistence) collector.persistence).runTransaction("Collect garbage", new TaskDispatch(15, collector, targets));
                    state.hasStarted = true;
                    WorkerQueue queue = (WorkerQueue) state.queue;
                    DispatchRunnable next = new DispatchRunnable(state, 26);
                    queue.enqueueAfterDelay(TimerKind.GARBAGE_COLLECTION, 300000L, next);
                    return;
                }
            case 27:
                MaterialButton.a((MaterialButton) this.target);
                return;
            case 28:
                {
                    OnlineStateTracker tracker = (OnlineStateTracker) this.target;
                    // Runs when the backend timer expires, so the timer is dropped first. The
                    // state is asserted to still be 1, since a state change should have cancelled
                    // the timer; the failure is then logged and the state moves to 3.
                    tracker.timer = null;
                    Invariants.check(tracker.state == 1,
                            "Timer should be canceled if we transitioned to a different state.");
                    String message = String.format(Locale.ENGLISH, "Backend didn't respond within 10 seconds\n");
                    tracker.logFailure(message);
                    tracker.setState(3);
                    return;
                }
            default:
                ((PendingRefresh) this.target).apply();
                return;
        }
    }
}
