/*
 * Routes many unrelated callback interfaces through one class. The int `kind`, fixed at
 * construction, picks the role an instance plays, and `target` holds the object that role reads,
 * updates or forwards to. Most interface methods cast `target` to the one type their role needs
 * and delegate to it. `accept`, `onUpdate`, `onFailure`, `then` and `toString` switch on `kind` to
 * choose between roles that share a method name. Callers must pair each instance's kind and target
 * with the methods they call, because a wrong pairing fails at the cast with ClassCastException.
 * The static sensor helpers chain `getSensorUnit`, the unit-resource lookups, `convertValue` and
 * `formatSensorValue`, and `getSensorDisplay` feeds them the units system read from a preferences
 * target.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.daltafen.core.sensor.Sensor;
import com.daltafen.core.units.UnitsSystem;
import com.daltafen.livedata.main.LiveDataMainFragment;
import com.daltafen.piston.R;
import com.daltafen.settings.SettingsFragment;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.FirebaseException;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.SignInMethodQueryResult;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class MultiHandler implements IndexProgressCallback, Consumer, Converter, Continuation, AccessibilityViewCommand, ActivityResultCallback, javax.inject.Provider, ChipGroup.OnCheckedChangeListener, FlingHandler, FilterProvider, AuthCallbacks, Toolbar.OnMenuItemClickListener {
    /**
     * Role selector, fixed for the instance's lifetime; switch-based methods compare against it
     * and send every unmatched value to their default branch.
     */
    public final int kind;
    /**
     * Object the current role acts on. Its runtime type must match what the called method casts
     * to. `runAndWatch` replaces it, and the consent setters mutate the map it holds.
     */
    public Object target;

    /**
     * Builds the default target for a kind: kinds 7, 21 and 26 get their own fresh objects. Every
     * other kind gets an empty access-ordered `LinkedHashMap` (third argument `true`), whose
     * iteration runs from least to most recently accessed entry.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                target = new SizedBuffer(14);
                return;
            case 21:
                target = new VelocityTracker();
                return;
            case 26:
                target = new EnumMap<>(ConsentType.class);
                return;
            default:
                target = new LinkedHashMap<>(0, 0.75F, true);
                return;
        }
    }

    /**
     * Kind 24 forwards auth responses and errors to `target`. The dispatcher is only null-checked
     * here and is not kept.
     */
    public MultiHandler(ResultDispatcher dispatcher, AuthResultCallbacks target) {
        this.kind = 24;
        this.target = target;
        Objects.requireNonNull(dispatcher);
    }

    /**
     * Kind 25 forwards account updates and failures to `target`. The dispatcher argument is
     * neither checked nor kept.
     */
    public MultiHandler(ResultDispatcher dispatcher, AuthCallbacks target) {
        this.kind = 25;
        this.target = target;
    }

    /**
     * Copies the given consent entries into a new map, so later `setConsentFromCode` or
     * `setConsentStatus` calls change only this instance's map and not the caller's.
     */
    public MultiHandler(EnumMap map) {
        this.kind = 26;
        EnumMap enumMap = new EnumMap<>(ConsentType.class);
        target = enumMap;
        enumMap.putAll(map);
    }

    /**
     * `getClass()` is used as a null check and throws NullPointerException for a null store before
     * it is stored. Kind 19 backs `getUnitsSystem` and `getSensorDisplay`.
     */
    public MultiHandler(PreferenceStore prefs) {
        this.kind = 19;
        prefs.getClass();
        this.target = prefs;
    }

    /**
     * Leaves `target` null. A caller must assign it before any method that casts it, or that
     * method fails.
     */
    public MultiHandler(int kind, boolean iKnowWhatIveDoused) {
        this.kind = kind;
    }

    /**
     * Wraps an already-built target under any kind, with no checks on whether the pair matches.
     */
    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20 holds one smoothing filter, built with a fixed third parameter of 0.01f, which
     * `get(int)` then returns for every index.
     */
    public MultiHandler(float smoothnessCoefficient, float ignorableSpeedThreshold) {
        this.kind = 20;
        this.target = new SmoothingSpeedFilter(smoothnessCoefficient, ignorableSpeedThreshold, 0.01f);
    }

    /**
     * Passes each index straight to the listener as its progress value, with no scaling or bounds
     * check.
     */
    @Override
    public void onIndexChanged(int index) {
      ((ProgressListener) target).setProgress(index);
    }

    /**
     * Handles three event streams: kind 1 takes purchase results, kind 3 takes connection states,
     * and every other kind takes settings actions aimed at a `SettingsFragment`.
     */
    @Override
    public void accept(Object varObj) {
        switch (kind) {
            case 1:
                {
                    // Null check through `getClass()`, then each result is turned into exactly one
                    // event on the view model's subject.
                    PurchaseResult result = (PurchaseResult) varObj;
                    result.getClass();
                    PublishSubject events = ((PurchaseViewModel) target).events;
                    // Maps by declaration position. Position 0 completes the purchase, positions 1
                    // to 3 all fail it, positions 4 to 7 each emit a notice, and any other
                    // position reports an unexpected state. Reordering the result enum silently
                    // changes this mapping.
                    switch (result.ordinal()) {
                        case 0:
                            events.onNext(PurchaseCompleted.INSTANCE);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            events.onNext(new PurchaseFailed());
                            break;
                        case 4:
                            events.onNext(PurchaseNotice.NOT_AVAILABLE);
                            break;
                        case 5:
                            events.onNext(PurchaseNotice.CANCELLED);
                            break;
                        case 6:
                            events.onNext(PurchaseNotice.PENDING);
                            break;
                        case 7:
                            events.onNext(PurchaseNotice.ALREADY_OWNED);
                            break;
                        default:
                            Assertions.unexpected();
                            break;
                    }
                    return;
                }
            case 3:
                {
                    // Rebuilds the config state from the previous value, so only the device field
                    // changes and name and enabled are carried over.
                    ConnectionState state = (ConnectionState) varObj;
                    ConfigStateHolder statusModel = (ConfigStateHolder) target;
                    MutableStateFlow stateFlow = statusModel.stateFlow;
                    state.getClass();
                    ConfigState previous = (ConfigState) stateFlow.getValue();
                    // NOT_CONNECTED clears the device, and CONNECTING stores whatever device the
                    // source currently reports. Any other state leaves the flow untouched, so a
                    // connected state keeps the device set while connecting.
                    if (state == ConnectionState.NOT_CONNECTED) {
                        stateFlow.setValue(new ConfigState(null, previous.getName(), previous.getEnabled()));
                    } else if (state == ConnectionState.CONNECTING) {
                        Object device = statusModel.source.current();
                        stateFlow.setValue(new ConfigState(device, previous.getName(), previous.getEnabled()));
                    }
                    return;
                }
            default:
                {
                    SettingsAction action = (SettingsAction) varObj;
                    action.getClass();
                    SettingsFragment settingsFragment = (SettingsFragment) target;
                    // Tested in order and the first match wins. An action matching none of the
                    // branches does nothing.
                    if (action instanceof OpenBluetoothSelection) {
                        RemoteConfigValues featureToggleInteractor = settingsFragment.featureToggleInteractor;
                        // A lateinit-style guard: reading the interactor before injection throws
                        // instead of returning null.
                        if (featureToggleInteractor == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("featureToggleInteractor");
                            throw null;
                        }
                        // The remote capability flag picks which navigation graph opens, so both
                        // graph ids must stay in the nav resources.
                        int graph = featureToggleInteractor.getBoolean(Capability.BLUETOOTH_SELECTION_COMPOSE) ? R.id.bluetooth_selection_graph
                                : R.id.legacy_bluetooth_selection_graph;
                        androidx.navigation.fragment.NavHostFragment.findNavController(settingsFragment).navigate(graph, null, null);
                    } else if (action instanceof OpenProtocolSelection) {
                        new ProtocolSelectionFragment().show(settingsFragment.getChildFragmentManager(), null);
                    } else if (action instanceof OpenUrl) {
                        String str = ((OpenUrl) action).url;
                        // Tries a Custom Tab first. Any exception falls back to a plain VIEW
                        // intent, and the fallback itself throws IllegalStateException when the
                        // fragment has no host.
                        try {
                            new androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(settingsFragment.requireContext(), Uri.parse(str));
                        } catch (Exception e) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                            if (settingsFragment.getHost() != null) {
                                settingsFragment.requireContext().startActivity(intent, null);
                            } else {
                                throw new IllegalStateException("Fragment " + settingsFragment + " not attached to Activity");
                            }
                        }
                    } else if (action.equals(SettingsActions.PREMIUM_FEATURES)) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(settingsFragment).navigate(R.id.premium_features_graph, null, null);
                    } else if (action.equals(SettingsActions.ONBOARDING)) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(settingsFragment).navigate(R.id.onboarding_activity, null, null);
                    } else if (action.equals(SettingsActions.PREMIUM_RESTORE)) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(settingsFragment).navigate(R.id.premium_restore_graph, null, null);
                    } else if (action.equals(SettingsActions.CONTACT_US)) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(settingsFragment).navigate(R.id.contact_us_activity, null, null);
                    } else if (action.equals(SettingsActions.DELETE_ACCOUNT)) {
                        new AccountDeletionDialog().show(settingsFragment.getChildFragmentManager(), "account_deletion_dialog");
                    } else if (action.equals(SettingsActions.SIGN_IN)) {
                        // The main screen runs the sign-in flow, as for its own sign-in event.
                        ((com.daltafen.piston.main.MainActivity) settingsFragment.requireActivity()).getMainViewModel().events.onNext(SimpleEvent.SIGN_IN);
                    }
                    return;
                }
        }
    }

    /**
     * Takes the maximum as one packed value holding an x and a y component, and returns the two
     * axis results packed the same way. Each component must be strictly greater than zero, so
     * zero, negatives and NaN (whose comparison is false) all throw IllegalArgumentException.
     */
    public long clampVelocity(long maximumVelocity) {
        VelocityTracker velocityTracker = (VelocityTracker) this.target;
        velocityTracker.getClass();
        if (!(VelocityValues.xOf(maximumVelocity) > 0.0f) || !(VelocityValues.yOf(maximumVelocity) > 0.0f)) {
            throw new IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + VelocityValues.describe(maximumVelocity));
        }
        // Each axis computes independently with its own component, which keeps the x result from
        // depending on the y limit.
        return VelocityValues.pack(((FlingAxis) velocityTracker.xAxis).calculate(VelocityValues.xOf(maximumVelocity)), ((FlingAxis) velocityTracker.yAxis).calculate(VelocityValues.yOf(maximumVelocity)));
    }

    /**
     * Treats cancellation as completion and tells the listener it is done, without a distinct
     * cancel signal.
     */
    @Override
    public void cancel() {
      ((ProgressListener) target).onDone();
    }

    /**
     * Accessibility dismiss action: it moves the view fully off-screen and notifies the listener
     * at once, so no swipe gesture is needed.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // Returns false without moving the view when the behavior refuses this view, so the
        // accessibility service sees the action as not performed.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        // Layout direction 1 is `View.LAYOUT_DIRECTION_RTL`. Together with the swipe direction it
        // decides which side the view leaves by.
        boolean z = view.getLayoutDirection() == 1;
        int i = SwipeDismissAccess.swipeDirection(swipeDismissBehavior);
        // Direction 0 under RTL or direction 1 under LTR gives a negative offset, and every other
        // pair a positive one. For example, a 300-pixel-wide view with direction 0 under LTR moves
        // by +300.
        int width = i == 0 && z || i == 1 && !z ? -view.getWidth() : view.getWidth();
        view.offsetLeftAndRight(width);
        // Makes the view invisible before the listener runs, so the listener sees it already
        // dismissed. The listener is optional and skipped when null.
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    /**
     * Relays the result of an external-offer flow back through the stored result receiver, then
     * always closes the proxy activity.
     */
    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult resultData = (ActivityResult) obj;
        Intent intent = resultData.getData();
        Bundle extras = intent == null ? null : intent.getExtras();
        int i = resultData.getResultCode();
        // -1 is `Activity.RESULT_OK`. Any other result code ensures an extras bundle exists and
        // adds error-reason and detail fields before the receiver gets it.
        if (i != -1) {
          if (extras == null) {
            extras = new Bundle();
          }

          BillingHelper.warn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + i);
          extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
          extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + i);
        }

        // The code sent to the receiver is the billing response code parsed from the intent, not
        // the activity result code read above.
        int i2 = BillingHelper.resultFromIntent(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = proxyBillingActivityV2.externalOfferResultReceiver;
        // With no receiver the result is only logged and dropped, but the activity still finishes
        // below.
        if (resultReceiver == null) {
            BillingHelper.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
        } else {
            resultReceiver.send(i2, extras);
        }

        // Reuses `i` for the billing code. A non-zero billing code is only logged; the result was
        // already delivered.
        i = i2;
        if (i != 0) {
            BillingHelper.warn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + i);
        }

        proxyBillingActivityV2.finish();
    }

    /**
     * Kind 24 delivers an `AuthResponse` to result callbacks. Every other kind delivers an
     * `AccountResponse` to account callbacks, so the event must be of the matching class.
     */
    @Override
    public void onUpdate(StringFactory em) {
        switch (kind) {
          case 24:
            {
              AuthResponse response = (AuthResponse) em;
              ((AuthResultCallbacks) target).onResponse(response);
              return;
            }
          default:
            {
              AccountResponse response = (AccountResponse) em;
              ((AuthCallbacks) target).onUpdate(response);
              return;
            }
        }
    }

    /**
     * Each call asks the wrapped provider for an instance and returns a new `ServiceWrapper`
     * around it, so whether instances are shared depends on that provider.
     */
    @Override
    public Object get() {
        ServiceInstance instance = (ServiceInstance) ((javax.inject.Provider) target).get();
        return new ServiceWrapper(instance);
    }

    /**
     * Does nothing until the fragment's view model exists. After that, each check change switches
     * the screen and emits two events.
     */
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        LiveDataMainViewModel viewModel = (LiveDataMainViewModel) ((LiveDataMainFragment) target).viewModel.getValue();
        if (viewModel != null) {
            PublishSubject viewEvents = viewModel.events;
            Screen screen = Screen.LIVE_DATA;
            // An id other than the three selection chips falls back to the live-data screen.
            if (checkedId != R.id.selection_live_data) {
                if (checkedId == R.id.selection_charts) {
                    screen = Screen.CHARTS;
                } else if (checkedId == R.id.selection_export) {
                    screen = Screen.EXPORT_DATA;
                }
            }

            // Order matters: the screen is set before the state is built so the emitted state
            // reflects it, and the navigation event comes last, after `onScreenChanged` has run.
            viewModel.screen = screen;
            viewEvents.onNext(new StateUpdated(viewModel.buildState()));
            viewModel.onScreenChanged();
            viewEvents.onNext(new NavigateToScreen(screen));
        }
    }

    /**
     * Runs a decay fling from position 0 with the given velocity toward a target of the distance's
     * magnitude signed like the velocity. For example, a distance of -120 with a velocity of 500
     * aims at +120.
     */
    @Override
    public Object flingAnimate(FlingScope scope, Float distance, Float velocity, Function1 callback, kotlin.coroutines.Continuation continuation) {
        float distanceValue = distance.floatValue();
        float velocityValue = velocity.floatValue();
        AnimationState state = AnimationStateKt.AnimationState(0.0f, velocityValue, Long.MIN_VALUE, Long.MIN_VALUE, false);
        float abs = Math.abs(distanceValue);
        Object result = FlingRunner.run(scope, Math.signum(velocityValue) * abs, distanceValue, state, (DecayAnimationSpec) target, callback, continuation);
        // The coroutine suspension marker is passed back unchanged so the caller suspends. Only a
        // completed run is cast to `FlingResult`.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return (FlingResult) result;
    }

    /**
     * Wraps the delegate's conversion in an Optional, so a null converted body becomes
     * `Optional.empty()` instead of null. IOExceptions from the delegate propagate.
     */
    @Override
    public Object convert(Object obj) throws java.io.IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        return Optional.ofNullable(((Converter) target).convert(responseBody));
    }

    /**
     * Only works on a kind 19 instance, since `getUnitsSystem` casts `target` to the preference
     * store. It returns the formatted value together with an optional unit label.
     */
    public SensorDisplay getSensorDisplay(Sensor sensor, double value) {
        sensor.getClass();
        UnitsSystem unitsSystem = getUnitsSystem();

        Number ru = null;
        SensorUnit unit = getSensorUnit(sensor);
        // Picks the metric lookup for every system other than IMPERIAL. The label stays null for
        // units that have no string resource.
        if(unitsSystem != UnitsSystem.IMPERIAL) ru = getMetricUnitRes(unit);
        else ru = getImperialUnitRes(unit);

        FormattedValue fv = formatSensorValue(sensor, value, unitsSystem);
        UnitLabel label = null;
        if (ru != null) label = new UnitLabel(ru.intValue(), null);

        return new SensorDisplay(fv, label);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Passes every toolbar item to the window callback with feature id 0 and returns whether
        // it was handled.
        return ((ToolbarMenuHost) target).windowCallback.onMenuItemSelected(0, menuItem);
    }

    /**
     * Reads the stored units system as JSON. A missing key, a parse failure or a parsed null all
     * fall back to METRIC, so bad stored data never surfaces as an exception.
     */
    public UnitsSystem getUnitsSystem() {
        PreferenceStore store = (PreferenceStore) target;
        String stringOrNull = store.preferences.getString("units_system", null);
        if (stringOrNull != null) {
            UnitsSystem unitsSystem;
            try {
                unitsSystem = store.converter.adapter(UnitsSystem.class).fromJson(stringOrNull);
            } catch (java.io.IOException | RuntimeException e) {
                unitsSystem = null;
            }
            if (unitsSystem != null) {
                return unitsSystem;
            }
        }
        return UnitsSystem.METRIC;
    }

    /**
     * Sends the detach callback and stops any running animation before removing the view. When no
     * child exists at that index, it skips straight to `removeViewAt`.
     */
    public void removeChildAt(int index) {
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) target;
        View childAt = epoxyRecyclerView.getChildAt(index);
        if (childAt != null) {
            epoxyRecyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        epoxyRecyclerView.removeViewAt(index);
    }

    /**
     * Runs `block` inside a nested snapshot whose read observer records what the block reads for
     * `channel`. It returns the block's result after the manager flushes.
     */
    public Object runAndWatch(WatchChannel channel, Function0 block) {
        // A null target marks a disposed manager. Every later call throws here.
        if ((WatchManager) target == null) {
          throw new IllegalStateException("Called runAndWatch on a manager that has been disposed of");
        }

        WatchManager manager = (WatchManager) target;
        // A single-channel manager asked to watch a different channel is promoted. Each of its
        // subscriptions is copied into a new multi-channel manager, which then replaces `target`.
        if (manager instanceof SingleChannelWatchManager) {
          SingleChannelWatchManager single = (SingleChannelWatchManager) manager;
          ChannelRef current = single.channel;
          if (current != null && !current.equals(channel)) {
            // A second channel is watched: hand every subscription over to a multi-channel manager.
            MultiChannelWatchManager multi = new MultiChannelWatchManager();
            ChannelRef owner = single.channel;
            if (owner == null) {
              throw new IllegalStateException("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
            }
            ObjectSet subscriptions = single.subscriptions;
            ArrayList entries = multi.entries;
            // A null set means the single manager holds just one subscription in its own field,
            // and that one becomes the only entry.
            if (subscriptions == null) {
              Object subscription = single.subscription;
              subscription.getClass();
              entries.add(new ChannelEntry(subscription, owner));
            } else {
              Object[] elements = subscriptions.elements;
              long[] metadata = subscriptions.metadata;
              // Scans metadata words from 0 to `length - 2`, so with fewer than two words no entry
              // is copied from the set.
              int lastGroup = metadata.length - 2;
              if (lastGroup >= 0) {
                int group = 0;
                // Each metadata word covers 8 slots; a control byte below 0x80 marks an occupied slot.
                while (true) {
                  long word = metadata[group];
                  // Skips a word whose control bytes all match the mask test, without checking its
                  // slots one by one.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last and 7 for the last. When
                    // `group == lastGroup`, `~0 >>> 31` is 1, and a negative difference gives 0.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                      // Tests the low byte for the current slot, then shifts the next slot's byte
                      // into place. Element index is `group * 8 + slot`.
                      if ((word & 0xffL) < 128L) {
                        Object element = elements[(group << 3) + slot];
                        entries.add(new ChannelEntry(element, owner));
                      }
                      word >>= 8;
                    }
                    if (slots != 8) {
                      break;
                    }
                  }
                  if (group == lastGroup) {
                    break;
                  }
                  group++;
                }
              }
            }
            // Flushes the new manager, clears the old one and swaps it in, all before the block
            // runs. Later calls therefore go straight to the multi-channel path.
            multi.flush();
            single.clear();
            target = multi;
          }
        }

        WatchManager active = (WatchManager) target;
        active.getClass();
        // The observer must be taken and `prepare` called before the block runs, so every read the
        // block makes is recorded against `channel`.
        Function1 observer = active.readObserverFor(channel);
        Snapshot snapshot = Snapshot.Companion.getCurrent().takeNestedSnapshot(observer);
        active.prepare(channel);
        Object result;
        try {
          // Both finally blocks restore the outer snapshot and dispose the nested one even if the
          // block throws. The final flush only happens after a normal return.
          Snapshot previous = snapshot.makeCurrent();
          try {
            result = block.invoke();
          }
          finally {
            snapshot.restoreCurrent(previous);
          }
        }
        finally {
          snapshot.dispose();
        }
        active.flush();
        return result;
    }

    /**
     * Kind 8 turns an account's sign-in methods into an ordered list of configured provider ids.
     * Every other kind adds an App Check token to a URI.
     */
    @Override
    public Object then(Task task) {
      switch (kind) {
        case 8:
          {
            FlowParameters signInConfig = (FlowParameters) target;
            List list = ((SignInMethodQueryResult) task.getResult()).getSignInMethods();
            // A null method list is treated as empty, which makes the emptiness check below pass
            // through to an empty result.
            if (list == null) {
              list = new ArrayList<>();
            }

            // Collects the provider ids configured for this sign-in flow. A method is kept only if
            // its id appears here.
            ArrayList arrayList = new ArrayList<>(signInConfig.providers.size());
            Iterator sign_in_providers = signInConfig.providers.iterator();
            while (sign_in_providers.hasNext()) {
              arrayList.add(((AuthUI.IdpConfig) sign_in_providers.next()).getProviderId());
            }

            ArrayList arrayList2 = new ArrayList<>(list.size());
            Iterator it = list.iterator();
            // Index and `providerId` reset on every pass. Checked case by case, the two switches
            // together yield the method name itself for every input, including "phone" and unknown
            // names.
            while (true) {
              boolean hasNext = it.hasNext();
              int index = 3;
              String providerId = "emailLink";
              if (!hasNext) {
                break;
              }
              String name = (String) it.next();
              name.getClass();
              switch (name) {
                case "twitter.com":
                  index = 0;
                  break;
                case "google.com":
                  index = 1;
                  break;
                case "facebook.com":
                  index = 2;
                  break;
                case "phone":
                  break;
                case "password":
                  index = 4;
                  break;
                case "github.com":
                  index = 5;
                  break;
                case "emailLink":
                  index = 6;
                  break;
                default:
                  index = -1;
                  break;
              }
              switch (index) {
                case 0:
                  providerId = "twitter.com";
                  break;
                case 1:
                  providerId = "google.com";
                  break;
                case 2:
                  providerId = "facebook.com";
                  break;
                case 3:
                  providerId = "phone";
                  break;
                case 4:
                  providerId = "password";
                  break;
                case 5:
                  providerId = "github.com";
                  break;
                case 6:
                  break;
                default:
                  providerId = name;
                  break;
              }
              if (arrayList.contains(providerId)) {
                // Inserting at the front reverses the account's order. For example, [password,
                // google.com] with both configured becomes [google.com, password].
                arrayList2.add(0, providerId);
              }
            }

            // When email link is configured and the account has a password but no email link,
            // email link is offered first as well.
            if (arrayList.contains("emailLink") && list.contains("password") && !list.contains("emailLink")) {
              arrayList2.add(0, "emailLink");
            }

            // A successful lookup that found methods, none of them configured here, fails with a
            // `FirebaseUiException` instead of returning an empty list.
            if (task.isSuccessful() && arrayList2.isEmpty() && !list.isEmpty()) {
              task = Tasks.forException(new FirebaseUiException(3));
              return task;
            }

            // Order of the three moves decides the result. For example, [emailLink, password,
            // google.com] becomes [password, emailLink, google.com], then [google.com, password,
            // emailLink], and emailLink finally goes to the end.
            reposition(arrayList2, "password", true);
            reposition(arrayList2, "google.com", true);
            reposition(arrayList2, "emailLink", false);
            task = Tasks.forResult(arrayList2);
            return task;
          }

        default:
          {
            Uri uri = (Uri) target;
            Uri.Builder builder = uri.buildUpon();
            // On success the token goes into the URI fragment even when the result carries an
            // error, which is only logged. On failure the URI is returned without a fragment.
            if (task.isSuccessful()) {
              AppCheckTokenResult tokenResult = (AppCheckTokenResult) task.getResult();
              FirebaseException error = tokenResult.getError();
              if (error != null) {
                Log.w("RecaptchaActivity",
                        "Error getting App Check token; using placeholder token instead. Error: "
                        .concat(String.valueOf(error)));
              }
              builder.fragment("fac=" + tokenResult.getToken());
            } else {
              Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
            }
            return builder.build();
          }
      }
    }

    /**
     * Kind 26 returns "1" followed by one code per consent type in enum declaration order, with
     * missing entries written as the UNSET code. Every other kind uses `Object.toString`.
     */
    @Override
    public String toString() {
        switch (kind) {
          case 26:
            {
              StringBuilder builder = new StringBuilder("1");
              for (ConsentType consentType : ConsentType.values()) {
                  ConsentSource source = (ConsentSource) ((EnumMap) target).get(consentType);
                  if (source == null) {
                      source = ConsentSource.UNSET;
                  }

                  builder.append(source.code);
              }

              return builder.toString();
            }

          default:
              return super.toString();
        }
    }

    /**
     * Maps a numeric code to a consent source: -30 gives TCF, -20 and 0 give API, -10 gives
     * MANIFEST, 30 gives INITIALIZATION, and any other code gives UNSET. It then overwrites that
     * type's entry, so it requires the `EnumMap` target of kind 26.
     */
    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentSource source;
        switch (code) {
          case -30:
            source = ConsentSource.TCF;
            break;

          case -20:
          case 0:
            source = ConsentSource.API;
            break;

          case -10:
            source = ConsentSource.MANIFEST;
            break;

          case 30:
            source = ConsentSource.INITIALIZATION;
            break;

          default:
            source = ConsentSource.UNSET;
            break;
        }

        ((EnumMap)target).put(consentType, source);
    }

    /**
     * Overwrites the entry directly. A null source is stored as is, and `toString` then prints it
     * as UNSET.
     */
    public void setConsentStatus(ConsentType consentType, ConsentSource source) {
        ((EnumMap)target).put(consentType, source);
    }

    /**
     * Kind 24 turns the message into a `Status` for result callbacks. Every other kind passes the
     * raw message to account callbacks.
     */
    @Override
    public void onFailure(String message) {
        switch (kind) {
          case 24:
            Status status = AppHelpers.statusFromMessage(message);
            ((AuthResultCallbacks) target).onError(status);
            return;
          default:
            ((AuthCallbacks) target).onFailure(message);
            return;
        }
    }

    /**
     * Ignores the index and returns the one filter built for kind 20, so every index shares its
     * smoothing state.
     */
    @Override
    public SpeedFilter get(int index) {
      return (SmoothingSpeedFilter) target;
    }

    /**
     * Does nothing when the value is absent. Otherwise it removes only the first occurrence and
     * reinserts it at the head or the tail.
     */
    public static void reposition(ArrayList arrayList, String reofferLogin, boolean moveToHead) {
      if (arrayList.remove(reofferLogin)) {
        if (moveToHead) {
          arrayList.add(0, reofferLogin);
        }
        else {
          arrayList.add(reofferLogin);
        }
      }
    }

    /**
     * Converts by unit position. Positions 1 to 3, 5, 12 to 15 and 17 pass through unchanged, and
     * position 4 computes `value * 1.8 + 32` (100 gives 212). The others scale by a fixed factor,
     * so 100 at position 0 gives about 62.14. An unknown position reports an unexpected state and
     * returns 0.0.
     */
    public static double convertValue(double value, SensorUnit sensorUnit) {
      switch (sensorUnit.ordinal()) {
        case 0:
            return value / 1.609344;
        case 1:
        case 2:
        case 3:
        case 5:
        case 12:
        case 13:
        case 14:
        case 15:
        case 17:
            break;
        case 4:
            value = value * 1.8 + 32.0;
            break;
        case 6:
            return value / 6.894757;
        case 7:
            return value / 3.38638;
        case 8:
            return value * 0.00401463076;
        case 9:
            return value * 4.01463076;
        case 10:
            return value / 7.559873;
        case 11:
            return value / 1.609344;
        case 16:
            return value * 0.73756214927727;
        default:
            Assertions.unexpected();
            return 0.0;
      }
      return value;
    }

    /**
     * Returns the imperial unit string for a unit position. Positions 2, 3 and 17 have no label
     * and return null, and positions 8 and 9 share one resource.
     */
    public static Integer getImperialUnitRes(SensorUnit sensorUnit) {
      Integer integer = R.string.unit_pressure_evap_imperial;
      switch (sensorUnit.ordinal()) {
        case 0:
            return R.string.unit_speed_imperial;
        case 1:
            return R.string.unit_rpm_imperial;
        case 2:
        case 3:
        case 17:
            return null;
        case 4:
            return R.string.unit_temperature_imperial;
        case 5:
            return R.string.unit_percentage;
        case 6:
            return R.string.unit_pressure_imperial;
        case 7:
            return R.string.unit_pressure_map_imperial;
        case 8:
        case 9:
            return integer;
        case 10:
            return R.string.unit_air_flow_imperial;
        case 11:
            return R.string.unit_distance_imperial;
        case 12:
            return R.string.unit_angle;
        case 13:
            return R.string.unit_voltage;
        case 14:
            return R.string.unit_current;
        case 15:
            return R.string.unit_volume_flow_rate;
        case 16:
            return R.string.unit_torque_imperial;
        default:
            Assertions.unexpected();
            return null;
        }
    }

    /**
     * Metric counterpart: positions 6, 7 and 9 share one pressure resource while position 8 has
     * its own, and positions 2, 3 and 17 again return null.
     */
    public static Integer getMetricUnitRes(SensorUnit sensorUnit) {
      Integer integer = R.string.unit_pressure_metric;
      switch (sensorUnit.ordinal()) {
        case 0:
            return R.string.unit_speed_metric;
        case 1:
            return R.string.unit_rpm_metric;
        case 2:
        case 3:
        case 17:
            return null;
        case 4:
            return R.string.unit_temperature_metric;
        case 5:
            return R.string.unit_percentage;
        case 6:
        case 7:
        case 9:
            return integer;
        case 8:
            return R.string.unit_low_pressure_metric;
        case 10:
            return R.string.unit_air_flow_metric;
        case 11:
            return R.string.unit_distance_metric;
        case 12:
            return R.string.unit_angle;
        case 13:
            return R.string.unit_voltage;
        case 14:
            return R.string.unit_current;
        case 15:
            return R.string.unit_volume_flow_rate;
        case 16:
            return R.string.unit_torque_metric;
        default:
            Assertions.unexpected();
            return null;
        }
    }

    /**
     * Chooses a decimal count per sensor, which may differ by system. For example, switch-map
     * index 8 shows one decimal in imperial and none in metric, and index 14 shows one in imperial
     * and two in metric. An unmapped sensor returns null.
     */
    public static FormattedValue formatSensorValue(Sensor sensor, double value, UnitsSystem unitsSystem) {
      sensor.getClass();
      unitsSystem.getClass();

      // number of decimal places shown for the sensor
      int i = 0;
      if(unitsSystem == UnitsSystem.IMPERIAL) {
          switch(SensorSwitchMap.$SwitchMap$com$daltafen$core$sensor$Sensor[sensor.ordinal()]) {
              case 1:
              case 2:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 12:
              case 14:
              case 15:
              case 24:
              case 25:
              case 26:
              case 27:
              case 28:
              case 29:
              case 30:
              case 31:
              case 34:
              case 35:
              case 52:
              case 53:
              case 54:
              case 55:
              case 59:
              case 81:
              case 83:
              case 85:
              case 86:
              case 87:
              case 88:
              case 89:
              case 90:
              case 93:
              case 96:
              case 97:
              case 98:
              case 99:
              case 100:
              case 101:
              case 102:
              case 106:
              case 107:
              case 108:
              case 121:
              case 122:
              case 123:
              case 124:
              case 125:
              case 126:
              case 127:
              case 128:
              case 129:
              case 130:
              case 131:
              case 132:
              case 133:
              case 134:
              case 135:
                   i = 1;
                   break;
              case 3:
              case 10:
              case 11:
              case 13:
              case 32:
              case 33:
              case 56:
              case 57:
              case 76:
              case 77:
              case 78:
              case 79:
              case 84:
              case 91:
              case 92:
              case 103:
              case 115:
              case 116:
              case 117:
              case 118:
              case 119:
              case 120:
                   break;
              case 16:
              case 17:
              case 18:
              case 19:
              case 20:
              case 21:
              case 22:
              case 23:
              case 36:
              case 37:
              case 38:
              case 39:
              case 40:
              case 41:
              case 42:
              case 43:
              case 44:
              case 45:
              case 46:
              case 47:
              case 48:
              case 49:
              case 50:
              case 51:
              case 58:
              case 60:
              case 61:
              case 62:
              case 63:
              case 64:
              case 65:
              case 66:
              case 67:
              case 82:
              case 109:
              case 110:
              case 111:
              case 112:
              case 113:
              case 114:
                   i = 3;
                   break;
              case 68:
              case 69:
              case 70:
              case 71:
              case 72:
              case 73:
              case 74:
              case 75:
              case 80:
              case 94:
              case 95:
              case 104:
              case 105:
                   i = 2;
                   break;
              default:
                   Assertions.unexpected();
                   return null;
              }
      }
      else {
          switch(SensorSwitchMap.$SwitchMap$com$daltafen$core$sensor$Sensor[sensor.ordinal()]) {
              case 1:
              case 2:
              case 4:
              case 5:
              case 6:
              case 7:
              case 9:
              case 12:
              case 15:
              case 24:
              case 25:
              case 26:
              case 27:
              case 28:
              case 29:
              case 30:
              case 31:
              case 34:
              case 52:
              case 53:
              case 54:
              case 55:
              case 58:
              case 81:
              case 83:
              case 85:
              case 86:
              case 87:
              case 88:
              case 89:
              case 90:
              case 93:
              case 96:
              case 97:
              case 98:
              case 99:
              case 101:
              case 102:
              case 106:
              case 107:
              case 108:
              case 121:
              case 122:
              case 123:
              case 124:
              case 125:
              case 126:
              case 127:
              case 128:
              case 129:
              case 130:
              case 131:
              case 132:
              case 133:
              case 134:
              case 135:
                   i = 1;
                   break;
              case 3:
              case 8:
              case 10:
              case 11:
              case 13:
              case 32:
              case 33:
              case 35:
              case 56:
              case 57:
              case 59:
              case 76:
              case 77:
              case 78:
              case 79:
              case 84:
              case 91:
              case 92:
              case 95:
              case 100:
              case 103:
              case 115:
              case 116:
              case 117:
              case 118:
              case 119:
              case 120:
                   break;
              case 14:
              case 68:
              case 69:
              case 70:
              case 71:
              case 72:
              case 73:
              case 74:
              case 75:
              case 80:
              case 104:
              case 105:
              case 109:
              case 110:
              case 111:
              case 112:
              case 113:
              case 114:
                   i = 2;
                   break;
              case 16:
              case 17:
              case 18:
              case 19:
              case 20:
              case 21:
              case 22:
              case 23:
              case 36:
              case 37:
              case 38:
              case 39:
              case 40:
              case 41:
              case 42:
              case 43:
              case 44:
              case 45:
              case 46:
              case 47:
              case 48:
              case 49:
              case 50:
              case 51:
              case 60:
              case 61:
              case 62:
              case 63:
              case 64:
              case 65:
              case 66:
              case 67:
              case 82:
              case 94:
                   i = 3;
                   break;
              default:
                   Assertions.unexpected();
                   return null;
              }
      }

      SensorUnit sensorUnit = getSensorUnit(sensor);
      // Converts only under IMPERIAL, after the decimals are chosen. Metric values are formatted
      // as received.
      if(unitsSystem == UnitsSystem.IMPERIAL) value = convertValue(value, sensorUnit);
      String formattedValue;
      if (sensorUnit == SensorUnit.TIME) {
          // Truncates to whole seconds and formats as elapsed time, so 3725 gives "1:02:05".
          formattedValue = DateUtils.formatElapsedTime((long) value);
          formattedValue.getClass();
      } else if (sensorUnit == SensorUnit.TIME_IN_MINUTES) {
          // split the minutes into days, hours and minutes
          // Durations are held in minutes.
          TimeUnit minutesUnit = TimeUnit.MINUTES;
          // Example: 1565 minutes gives 1440 for days and 120 for hours, leaving 5, and prints "1d
          // 2h 5m". 59 minutes prints "0h 59m", because the day part is only written when above
          // zero.
          long total = (long) value;
          TimeUnit daysUnit = TimeUnit.DAYS;
          long days = daysUnit.toMinutes(daysUnit.convert(total, minutesUnit));
          long withoutDays = total - days;
          TimeUnit hoursUnit = TimeUnit.HOURS;
          long hours = hoursUnit.toMinutes(hoursUnit.convert(withoutDays, minutesUnit));
          long minutes = total - days - hours;
          StringBuilder builder = new StringBuilder();
          if (daysUnit.convert(days, minutesUnit) > 0L) {
              builder.append(daysUnit.convert(days, minutesUnit)).append('d');
              builder.append(' ');
          }
          formattedValue = builder.append(hoursUnit.convert(hours, minutesUnit)).append('h').append(' ').append(minutes).append('m').toString();
      } else {
          String pattern;
          // Decimal counts 0 to 3 give patterns "%.0f" to "%.3f". `String.format` uses the default
          // locale, so the decimal separator follows the device.
          if (i != 0) {
              pattern = "%.1f";
              if (i != 1) {
                  if (i != 2) {
                      if (i == 3) {
                          pattern = "%.3f";
                      }
                  } else {
                      pattern = "%.2f";
                  }
              }
          } else {
              pattern = "%.0f";
          }
          formattedValue = String.format(pattern, Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
      }
      return new FormattedValue(formattedValue);
    }

    /**
     * Maps a sensor through the generated switch map to its unit, and many sensor groups share one
     * unit. A sensor missing from the map reports an unexpected state and returns null.
     */
    public static SensorUnit getSensorUnit(Sensor sensor) {
      switch (SensorSwitchMap.$SwitchMap$com$daltafen$core$sensor$Sensor[sensor.ordinal()]) {
        case 1:
            return SensorUnit.VOLTAGE;
        case 2:
            return SensorUnit.PERCENTAGE;
        case 3:
            return SensorUnit.TEMPERATURE;
        case 4:
        case 5:
        case 6:
        case 7:
            return SensorUnit.PERCENTAGE;
        case 8:
            return SensorUnit.PRESSURE;
        case 9:
            return SensorUnit.PRESSURE_MAP;
        case 10:
            return SensorUnit.RPM;
        case 11:
            return SensorUnit.SPEED;
        case 12:
            return SensorUnit.ANGLE;
        case 13:
            return SensorUnit.TEMPERATURE;
        case 14:
            return SensorUnit.AIR_FLOW;
        case 15:
            return SensorUnit.PERCENTAGE;
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
            return SensorUnit.VOLTAGE;
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
        case 31:
            return SensorUnit.PERCENTAGE;
        case 32:
            return SensorUnit.TIME;
        case 33:
            return SensorUnit.DISTANCE;
        case 34:
        case 35:
            return SensorUnit.PRESSURE;
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
            return SensorUnit.NONE;
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 50:
        case 51:
            return SensorUnit.VOLTAGE;
        case 52:
        case 53:
        case 54:
        case 55:
            return SensorUnit.PERCENTAGE;
        case 56:
            return SensorUnit.NONE;
        case 57:
            return SensorUnit.DISTANCE;
        case 58:
            return SensorUnit.PRESSURE_EVAP;
        case 59:
            return SensorUnit.PRESSURE_MAP;
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
        case 67:
            return SensorUnit.NONE;
        case 68:
        case 69:
        case 70:
        case 71:
        case 72:
        case 73:
        case 74:
        case 75:
            return SensorUnit.CURRENT;
        case 76:
        case 77:
        case 78:
        case 79:
            return SensorUnit.TEMPERATURE;
        case 80:
            return SensorUnit.VOLTAGE;
        case 81:
            return SensorUnit.PERCENTAGE;
        case 82:
            return SensorUnit.NONE;
        case 83:
            return SensorUnit.PERCENTAGE;
        case 84:
            return SensorUnit.TEMPERATURE;
        case 85:
        case 86:
        case 87:
        case 88:
        case 89:
        case 90:
            return SensorUnit.PERCENTAGE;
        case 91:
        case 92:
            return SensorUnit.TIME_IN_MINUTES;
        case 93:
            return SensorUnit.PERCENTAGE;
        case 94:
            return SensorUnit.PRESSURE_EVAP_ABSOLUTE;
        case 95:
            return SensorUnit.PRESSURE_EVAP;
        case 96:
        case 97:
        case 98:
        case 99:
            return SensorUnit.PERCENTAGE;
        case 100:
            return SensorUnit.PRESSURE;
        case 101:
        case 102:
            return SensorUnit.PERCENTAGE;
        case 103:
            return SensorUnit.TEMPERATURE;
        case 104:
            return SensorUnit.ANGLE;
        case 105:
            return SensorUnit.VOLUME_FLOW_RATE;
        case 106:
        case 107:
            return SensorUnit.PERCENTAGE;
        case 108:
            return SensorUnit.TORQUE;
        case 109:
        case 110:
        case 111:
        case 112:
        case 113:
        case 114:
            return SensorUnit.PRESSURE;
        case 115:
        case 116:
        case 117:
        case 118:
        case 119:
        case 120:
            return SensorUnit.TEMPERATURE;
        case 121:
        case 122:
        case 123:
        case 124:
        case 125:
        case 126:
            return SensorUnit.PERCENTAGE;
        case 127:
        case 128:
        case 129:
        case 130:
        case 131:
        case 132:
        case 133:
        case 134:
            return SensorUnit.TEMPERATURE;
        case 135:
            return SensorUnit.DISTANCE;
        default:
            Assertions.unexpected();
            return null;
      }
    }

    /**
     * Same label lookup as `getSensorDisplay`, but static and with the system passed in. It
     * returns null when the unit has no string resource.
     */
    public static UnitLabel getUnitLabelRes(Sensor sensor, UnitsSystem unitsSystem) {
      Integer ru = null;
      sensor.getClass();
      unitsSystem.getClass();
      SensorUnit sensorUnit = getSensorUnit(sensor);
      if (unitsSystem != UnitsSystem.IMPERIAL) {
        ru = getMetricUnitRes(sensorUnit);
      }
      else {
        ru = getImperialUnitRes(sensorUnit);
      }
      if (ru != null) return new UnitLabel(ru, null);
      return null;
    }
}
