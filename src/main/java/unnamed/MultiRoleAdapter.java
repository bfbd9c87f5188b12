/*
 * Bundles many unrelated roles into one class, chosen by the kind number set at construction. Each
 * constructor stores an object for its role in payload, and each interface method casts payload
 * back to the type that role expects. For the main activity, accept turns events into navigation,
 * dialogs, snackbars and permission requests; for view models, it pushes connection, product and
 * sensor updates into them. Other methods turn analytics events into crash-report breadcrumbs,
 * apply window insets to an action-mode bar or a coordinator layout, move a draw canvas, and print
 * header pairs. A method only works on an instance whose payload has the type it casts to;
 * otherwise the cast throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.os.BundleKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltafen.connection.service.ConnectionService;
import com.daltafen.connectiondetails.ConnectionDetailsFragment;
import com.daltafen.core.device.DeviceType;
import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleAdapter implements Consumer, EventLogger, ReceiverRegistry, OnApplyWindowInsetsListener, TypeCarrier, javax.inject.Provider, JobAdapter, ViewModelProvider.Factory {
    /**
     * Shared instance created lazily by getInstance; it stays null until the first call.
     */
    public static MultiRoleAdapter instance;
    /**
     * Fallback message-info factory, used by the default constructor branch when the
     * descriptor-based factory can't be loaded.
     */
    public static final MessageSchema defaultInfoFactory = new MessageSchema(1);
    /**
     * Second handler in the kind-2 chain, after the primary built-in handlers.
     */
    public static final BoundedList legacyInfoFactory = new BoundedList(29);
    /**
     * Selects the role; accept, get, onApplyWindowInsets and toString switch on it to decide how
     * to read payload.
     */
    public final int kind;
    /**
     * Object for the current role, set by a constructor or by registerEventReceiver; each method
     * casts it to the type it expects, so a wrong type shows up as a ClassCastException.
     */
    public Object payload;

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
        // Only kinds 2, 15 and 16 get their own payload here; every other kind falls to the
        // default branch and gets the composite message-info factory.
        switch (kind) {
            case 2: {
                TypeHandler[] handlers = {BuiltinHandlers.PRIMARY, legacyInfoFactory};
                // The handlers form a chain in array order: the primary built-ins first, then
                // legacyInfoFactory.
                MultiTypeHandler handler = new MultiTypeHandler(0);
                handler.delegate = handlers;
                this.payload = handler;
                return;
            }
            case 15:
                // This handler runs its work on the main thread and posts its messages as
                // asynchronous.
                this.payload = Handler.createAsync(Looper.getMainLooper());
                return;
            case 16:
                // Starts with room for 16 entries; readers and writers need no outside lock.
                this.payload = new ConcurrentHashMap<>(16);
                return;
            default: {
                MessageInfoFactory factory;
                // Prefers the descriptor-based factory when the full protobuf runtime is present.
                try {
                    factory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    // Any failure here falls back to the shared default: a missing class, a
                    // missing method or an exception thrown by the call.
                    factory = defaultInfoFactory;
                }
                // Order matters: the composite asks the shared schema factory first and the loaded
                // or fallback factory second.
                MessageInfoFactory[] factories = {MessageSchema.SHARED, factory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                this.payload = composite;
                return;
            }
        }
    }

    /**
     * General-purpose role constructor: the caller supplies the payload and the kind that tells
     * later calls how to treat it.
     */
    public MultiRoleAdapter(Object event, int kind) {
        this.kind = kind;
        this.payload = event;
    }

    public MultiRoleAdapter(Context context) {
        this.kind = 0;
        Storage storage = Storage.getInstance(context);
        this.payload = storage;
        // The saved account and its options are loaded before any value is read; malformed stored
        // options are ignored.
        storage.getSavedDefaultGoogleSignInAccount();
        storage.getSavedDefaultGoogleSignInOptions();
    }

    /**
     * Copies the builder's alternating name/value list into an array; toString under kind 22
     * prints that array as header lines.
     */
    public MultiRoleAdapter(HeadersBuilder message) {
        this.kind = 22;
        ArrayList namesAndValues = message.namesAndValues;
        this.payload = (String[]) namesAndValues.toArray(new String[namesAndValues.size()]);
    }

    public MultiRoleAdapter(int[] modes, float[] times, float[][] values) {
        this.kind = 6;
        // One group of segments for each gap between neighbouring key times, so 3 times give 2
        // groups, and values must hold one row per time.
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // direction carries over between iterations, so mode 3 can flip whichever direction came
        // before. arcMode also carries over when a mode outside 0 to 5 appears.
        int direction = 1;
        int arcMode = 1;
        for (int i = 0; i < segmentCount; i++) {
            // Modes 1 and 2 set the arc direction, mode 3 flips it relative to the previous one.
            switch (modes[i]) {
                // Mode 0 changes arcMode only and leaves direction alone, so a later mode 3 still
                // flips the last explicit direction.
                case 0:
                    arcMode = 3;
                    break;
                case 1:
                    direction = 1;
                    arcMode = direction;
                    break;
                case 2:
                    direction = 2;
                    arcMode = direction;
                    break;
                case 3:
                    // Example: starting from direction 1, modes {3, 3} give arc mode 2 for the
                    // first segment and 1 for the second.
                    direction = direction != 1 ? 1 : 2;
                    arcMode = direction;
                    break;
                case 4:
                    arcMode = 4;
                    break;
                case 5:
                    arcMode = 5;
                    break;
            }
            float[] start = values[i];
            float[] end = values[i + 1];
            float startTime = times[i];
            float endTime = times[i + 1];
            // Counts coordinate pairs, rounded up. A row of 4 values gives 2 segments, each moving
            // one (x, y) pair from its start to its end over the same time span.
            int count = start.length / 2 + start.length % 2;
            ArcSegment[] row = new ArcSegment[count];
            for (int j = 0; j < count; j++) {
                int index = j * 2;
                // All segments in a row share the row's arc mode and its start and end times.
                row[j] = new ArcSegment(arcMode, startTime, endTime, start[index], start[index + 1], end[index], end[index + 1]);
            }
            segments[i] = row;
        }
        this.payload = segments;
    }

    /**
     * payload stays null until something assigns it, for example registerEventReceiver.
     */
    public MultiRoleAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    public MultiRoleAdapter(EditText text) {
        this.kind = 17;
        // The helper wraps the given field; kind 17 has no other branch in this class.
        this.payload = new EditTextHelper(text);
    }

    /**
     * Builds the item at index from the provider state's current intervals, measure scope and item
     * factory.
     */
    public static ComposedItem composeItem(MultiRoleAdapter adapter, int index) {
        ItemProviderState state = (ItemProviderState) adapter.payload;
        SnapshotHandle snapshot = SnapshotScope.current();
        ReadObserver observer = snapshot != null ? snapshot.readObserver() : null;
        // Reads the intervals without registering a snapshot read. The finally block restores the
        // previous snapshot state even if getValue throws.
        SnapshotHandle previous = SnapshotScope.enterNonObservable(snapshot);
        ItemIntervals intervals;
        try {
            intervals = (ItemIntervals) state.intervals.getValue();
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, previous, observer);
        }
        // The factory receives the index, the key taken from the intervals, the measure scope and
        // an ItemContent that binds the same index and intervals.
        return state.itemFactory.create(index, intervals.key, state.measureScope, new ItemContent(index, intervals));
    }

    /**
     * Example: name "open" with a bundle holding screen="home" gives
     * {"name":"open","parameters":{"screen":"home"}}.
     */
    public static String buildEventJson(String name, Bundle parameters) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject params = new JSONObject();
        // Each bundle value is put in as is. An empty bundle gives an empty parameters object.
        for (String key : parameters.keySet()) {
            params.put(key, parameters.get(key));
        }
        event.put("name", name);
        event.put("parameters", params);
        return event.toString();
    }

    /**
     * Builds the instance once from the application context and returns that same instance on
     * later calls, whatever context is passed.
     */
    public static synchronized MultiRoleAdapter getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        MultiRoleAdapter result;
        // The check and the assignment both run under the class lock, so concurrent first calls
        // still create only one instance.
        synchronized (MultiRoleAdapter.class) {
            result = instance;
            if (result == null) {
                result = new MultiRoleAdapter(applicationContext);
                instance = result;
            }
        }
        return result;
    }

    @Override
    public void registerEventReceiver(BreadcrumbHandler handler) {
        this.payload = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 12: {
                ConnectionScreenEvent event = (ConnectionScreenEvent) o;
                ConnectionDetailsFragment fragment = (ConnectionDetailsFragment) this.payload;
                // Ordinal 0 navigates from communication to connection and ordinal 1 the other
                // way. Any other value is reported as unmatched and nothing navigates.
                int ordinal = event.target.ordinal();
                int action;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Assertions.noBranchMatched();
                        return;
                    }
                    action = R.id.action_connection_dest_to_communication_dest;
                } else {
                    action = R.id.action_communication_dest_to_connection_dest;
                }
                NavController controller = fragment.internalNavigationController;
                // The controller is a late-set property; reading it before it is set throws
                // instead of navigating.
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("internalNavigationController");
                    throw null;
                }
                controller.navigate(action, null, null);
                return;
            }
            case 18: {
                ConnectionState state = (ConnectionState) o;
                ConnectionStateViewModel model = (ConnectionStateViewModel) this.payload;
                // The new state is stored before the callback runs, so the callback reads the new
                // value.
                model.connectionState = state;
                model.onConnectionStateChanged();
                return;
            }
            case 19: {
                ProductDetails info = (ProductDetails) o;
                ProductStateViewModel model = (ProductStateViewModel) this.payload;
                // The product details are stored before the change callback runs, so the callback
                // sees them.
                model.productInfo = info;
                model.onProductInfoChanged();
                return;
            }
            case 21:
                FreezeFrameViewModel.updateUi((FreezeFrameViewModel) this.payload);
                return;
            case 23:
                ((HomePresenter) this.payload).buildHomeItems();
                return;
            case 26: {
                ConnectionState state = (ConnectionState) o;
                SensorStates states = ((O2SensorTracker) this.payload).settings;
                // Only CONNECTING clears data: the sensor snapshot and readings are reset to empty
                // maps, so values from an earlier connection aren't shown. Other states leave them
                // as they are.
                if (state == ConnectionState.CONNECTING) {
                    MutableStateFlow snapshotCell = states.snapshot;
                    Map empty = Collections.emptyMap();
                    SensorsSnapshot snapshot = new SensorsSnapshot(null, empty);
                    snapshotCell.setValue(snapshot);
                    states.readings.setValue(empty);
                }
                return;
            }
            default: {
                // Events are matched first by type and then by equality with fixed simple events.
                // An event that matches nothing is reported as unmatched.
                ActivityEvent event = (ActivityEvent) o;
                MainActivity activity = (MainActivity) this.payload;
                if (event instanceof OpenDeepLinkEvent) {
                    Uri uri = DeepLinks.TERMS;
                    NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(uri).build();
                    NavController controller = Navigation.findNavController(activity, R.id.main_navigation_host_container);
                    // Pops back to the graph's start destination (the screen a nested start graph starts on), keeping it.
                    NavDestination start = controller.getGraph();
                    while (start instanceof NavGraph) start = ((NavGraph) start).findNode(((NavGraph) start).getStartDestination());
                    controller.navigate(request, new NavOptions.Builder().setPopUpTo(start.getId(), false).build());
                } else if (event instanceof EnableBluetoothEvent) {
                    activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 0);
                } else if (event instanceof ConnectionFailedEvent) {
                    Pair[] arguments = new Pair[1];
                    // The failure reason reaches the dialog as its "failure_reason" argument.
                    ConnectionErrorType reason = ((ConnectionFailedEvent) event).error.reason;
                    FailureDialog dialog = new FailureDialog();
                    arguments[0] = new Pair("failure_reason", reason);
                    dialog.setArguments(BundleKt.bundleOf(arguments));
                    dialog.show(activity.getSupportFragmentManager(), null);
                } else if (event instanceof DeviceNotConfiguredEvent) {
                    NavDestination entry = Navigation.findNavController(activity, R.id.main_navigation_host_container).getCurrentDestination();
                    // When the settings screen is already showing, the snackbar gets no Settings
                    // action.
                    boolean onSettings = entry != null && entry.getId() == R.id.settings_dest;
                    MainNavigationBinding binding = activity.activityBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                        throw null;
                    }
                    Snackbar notice = Snackbar.make(binding.root, R.string.device_not_configured, Snackbar.LENGTH_LONG);
                    MainNavigationBinding anchorBinding = activity.activityBinding;
                    if (anchorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                        throw null;
                    }
                    // Anchoring to the connect button places the snackbar above that button
                    // instead of at the bottom edge.
                    notice.setAnchorView(anchorBinding.connectButton);
                    if (!onSettings) {
                        notice.setAction(R.string.title_settings, v -> Navigation.findNavController(activity, R.id.main_navigation_host_container).navigate(R.id.settings_dest));
                    }
                    notice.show();
                } else if (event instanceof LoginFailedEvent) {
                    activity.showSnackbar(R.string.login_failed);
                } else if (event instanceof MessageEvent) {
                    activity.showSnackbar(((MessageEvent) event).messageRes);
                } else if (event.equals(SimpleEvent.SIGN_IN)) {
                    // Both sign-in events build the same sign-in intent, but each hands its result
                    // to a different launcher.
                    activity.settingsLauncher.launch(activity.getSignInInteractor().buildSignInIntent());
                } else if (event.equals(SimpleEvent.SIGN_OUT)) {
                    // Sign-out only signs out of FirebaseAuth; it does no navigation and shows no
                    // message.
                    FirebaseAuth.getInstance().signOut();
                } else if (event.equals(SimpleEvent.SIGN_IN_ALTERNATE)) {
                    activity.cameraLauncher.launch(activity.getSignInInteractor().buildSignInIntent());
                } else if (event.equals(SimpleEvent.REQUEST_BLUETOOTH_PERMISSION)) {
                    // The connect permission is requested only from platform level 31, where it
                    // became a runtime permission; on older levels the event does nothing.
                    if (Build.VERSION.SDK_INT >= 31) {
                        activity.bluetoothLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    }
                } else if (event.equals(SimpleEvent.SHOW_BLUETOOTH_DIALOG)) {
                    List fragments = activity.getSupportFragmentManager().getFragments();
                    // Returning early when a dialog of this type is already attached stops
                    // repeated events from stacking copies. The other show events use the same
                    // check.
                    for (Object fragment : fragments) {
                        if (fragment instanceof BluetoothPermissionDialog) {
                            return;
                        }
                    }
                    new BluetoothPermissionDialog().show(activity.getSupportFragmentManager(), null);
                } else if (event.equals(SimpleEvent.HIDE_BLUETOOTH_DIALOG)) {
                    Iterable fragments = activity.getSupportFragmentManager().getFragments();
                    // Matching dialogs are collected first and dismissed afterwards, so no
                    // dismissal runs while the fragment list is still being walked.
                    ArrayList<BluetoothPermissionDialog> dialogs = new ArrayList<>();
                    for (Object fragment : fragments) {
                        if (fragment instanceof BluetoothPermissionDialog) {
                            dialogs.add((BluetoothPermissionDialog) fragment);
                        }
                    }
                    for (BluetoothPermissionDialog dialog : dialogs) {
                        dialog.dismiss();
                    }
                } else if (event.equals(SimpleEvent.OPEN_BLUETOOTH_SETTINGS)) {
                    activity.showPermissionSnackbar(R.string.bluetooth_permission_settings_message);
                } else if (event.equals(SimpleEvent.REQUEST_LOCAL_NETWORK_PERMISSION)) {
                    // Below platform level 37 this event requests nothing.
                    if (Build.VERSION.SDK_INT >= 37) {
                        activity.locationPermissionLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK");
                    }
                } else if (event.equals(SimpleEvent.SHOW_LOCAL_NETWORK_DIALOG)) {
                    List fragments = activity.getSupportFragmentManager().getFragments();
                    for (Object fragment : fragments) {
                        if (fragment instanceof LocalNetworkPermissionDialog) {
                            return;
                        }
                    }
                    new LocalNetworkPermissionDialog().show(activity.getSupportFragmentManager(), null);
                } else if (event.equals(SimpleEvent.HIDE_LOCAL_NETWORK_DIALOG)) {
                    Iterable fragments = activity.getSupportFragmentManager().getFragments();
                    ArrayList<LocalNetworkPermissionDialog> dialogs = new ArrayList<>();
                    for (Object fragment : fragments) {
                        if (fragment instanceof LocalNetworkPermissionDialog) {
                            dialogs.add((LocalNetworkPermissionDialog) fragment);
                        }
                    }
                    for (LocalNetworkPermissionDialog dialog : dialogs) {
                        dialog.dismiss();
                    }
                } else if (event.equals(SimpleEvent.OPEN_LOCAL_NETWORK_SETTINGS)) {
                    activity.showPermissionSnackbar(R.string.local_network_permission_settings_message);
                } else if (event.equals(SimpleEvent.REQUEST_NOTIFICATION_PERMISSION)) {
                    // Notification posting became a runtime permission at level 33; on older
                    // levels nothing is requested.
                    if (Build.VERSION.SDK_INT >= 33) {
                        activity.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                    }
                } else if (event.equals(SimpleEvent.SHOW_NOTIFICATION_DIALOG)) {
                    List fragments = activity.getSupportFragmentManager().getFragments();
                    for (Object fragment : fragments) {
                        if (fragment instanceof NotificationPermissionDialog) {
                            return;
                        }
                    }
                    new NotificationPermissionDialog().show(activity.getSupportFragmentManager(), null);
                } else if (event.equals(SimpleEvent.HIDE_NOTIFICATION_DIALOG)) {
                    Iterable fragments = activity.getSupportFragmentManager().getFragments();
                    ArrayList<NotificationPermissionDialog> dialogs = new ArrayList<>();
                    for (Object fragment : fragments) {
                        if (fragment instanceof NotificationPermissionDialog) {
                            dialogs.add((NotificationPermissionDialog) fragment);
                        }
                    }
                    for (NotificationPermissionDialog dialog : dialogs) {
                        dialog.dismiss();
                    }
                } else {
                    Assertions.noBranchMatched();
                }
                return;
            }
        }
    }

    /**
     * Shrinks the scope's packed size by the four insets and moves the canvas origin to (left,
     * top), so later drawing lands inside the inset area.
     */
    public void setBoundsWithOffset(float left, float top, float right, float bottom) {
        DrawScopeHost scope = (DrawScopeHost) this.payload;
        DrawCanvas canvas = scope.getSessionSource();
        // The size is one long holding width's float bits in the high 32 bits and height's in the
        // low 32. Example: 100 by 50 with left 10, right 10, top 5 and bottom 5 gives width 80 and
        // height 40.
        float width = Float.intBitsToFloat((int) (scope.getCreatedAt() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (scope.getCreatedAt() & 0xffffffffL)) - (bottom + top);
        long packed = Float.floatToRawIntBits(height) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32;
        // A negative width or height, for example insets larger than the size, is passed to fail.
        // NaN fails too, because comparisons with NaN are false.
        if (!(Float.intBitsToFloat((int) (packed >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (packed & 0xffffffffL)) >= 0.0F)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        scope.setCreatedAt(packed);
        canvas.translate(left, top);
    }

    public void flushPending() {
        ((FlushableHost) payload).pendingQueue.flush();
    }

    /**
     * Moves the origin to the pivot, rotates, then moves back, so the pivot point stays fixed.
     * Example: pivot (10, 20) is translated by (10, 20), rotated, then translated by (-10, -20).
     */
    public void rotateAroundPivot(float degrees, long pivot) {
        DrawCanvas canvas = ((DrawScopeHost) payload).getSessionSource();
        // The pivot uses the same packing as the size: x in the high 32 bits and y in the low 32
        // bits, each as raw float bits.
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Uses the same pivot trick as rotateAroundPivot. Scaling by 2 around (10, 20) leaves that
     * point in place and doubles every distance from it.
     */
    public void scaleAroundPivot(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((DrawScopeHost) payload).getSessionSource();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    @Override
    public Object get() {
        switch (kind) {
            case 13:
                // Kind 13 returns the stored service. Every other kind builds a new context
                // wrapper on each call, so callers don't get a shared instance.
                return (ConnectionService) ((TaggedHolder) payload).value;
            default: {
                Context context = (Context) ((ContextHolder) payload).context;
                return new AppContextWrapper(context);
            }
        }
    }

    public void translateBy(float dx, float dy) {
        ((DrawScopeHost) payload).getSessionSource().translate(dx, dy);
    }

    @Override
    public void recordEvent(String name, Bundle parameters) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.payload;
        if (handler != null) {
            try {
                // The breadcrumb text is the "$A$:" prefix followed by the event's JSON.
                String breadcrumb = "$A$:" + buildEventJson(name, parameters);
                CrashReporterCore core = handler.core;
                // The timestamp is milliseconds since the crash-report core's start time, not
                // wall-clock time.
                long elapsed = System.currentTimeMillis() - core.startTimeMillis;
                ((TaskWorker) core.workers.commonWorker).submit(new LogBreadcrumbTask(core, elapsed, breadcrumb));
                return;
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat result = insets;
        switch (kind) {
            case 5: {
                // originalTop is compared with newTop at the end; new insets are built only when
                // they differ.
                int originalTop = insets.getSystemWindowInsetTop();
                DecorDelegate delegate = (DecorDelegate) this.payload;
                Context context = delegate.context;
                int newTop = insets.getSystemWindowInsetTop();
                View modeView = delegate.actionModeView;
                boolean showStatusGuard = false;
                // Only an action-mode view with margin layout params is adjusted; otherwise the
                // margin and guard work below is skipped and the guard is hidden.
                if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    boolean changed;
                    if (delegate.actionModeView.isShown()) {
                        // The two rects are allocated on first use and reused on later calls.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect bounds = delegate.tempRect1;
                        Rect outInsets = delegate.tempRect2;
                        bounds.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup decor = delegate.subDecor;
                        // Older platforms reach computeFitSystemWindows through reflection.
                        ViewUtils.computeFitSystemWindows(decor, bounds, outInsets);
                        int top = bounds.top;
                        int left = bounds.left;
                        int right = bounds.right;
                        ViewGroup rootDecor = delegate.subDecor;
                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(rootDecor);
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        // Margins are rewritten only when they differ, so setLayoutParams and the
                        // relayout it causes are skipped when nothing changed.
                        if (params.topMargin == top && params.leftMargin == left && params.rightMargin == right) {
                            changed = false;
                        } else {
                            params.topMargin = top;
                            params.leftMargin = left;
                            params.rightMargin = right;
                            changed = true;
                        }
                        // The guard is created on the first positive top inset and starts hidden.
                        // It fills the width, its height equals the action-mode top margin, and
                        // its side margins come from the root insets.
                        if (top > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = new View(context);
                            delegate.statusGuard.setVisibility(8);
                            FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, params.topMargin, 51);
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.subDecor.addView(delegate.statusGuard, -1, guardParams);
                        } else {
                            // An existing guard is resized only when its height or side margins
                            // differ from the values just computed.
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int topMargin = params.topMargin;
                                if (guardParams.height != topMargin || guardParams.leftMargin != rootLeft
                                        || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View guard = delegate.statusGuard;
                        boolean hasGuard = guard != null;
                        // The color is chosen only while the guard isn't visible. A bit of the
                        // window's system UI visibility picks the light or the regular guard
                        // color.
                        if (hasGuard && guard.getVisibility() != 0) {
                            View guardView = delegate.statusGuard;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? context.getColor(R.color.abc_decor_view_status_guard_light)
                                    : context.getColor(R.color.abc_decor_view_status_guard));
                        }
                        // Without an overlay action mode, the guard covers the status bar area and
                        // the top inset becomes 0. Example: a top of 60 becomes 0, which triggers
                        // the rebuild below.
                        if (!delegate.overlayActionMode && hasGuard) {
                            newTop = 0;
                        }
                        showStatusGuard = hasGuard;
                    } else {
                        // When the action-mode view is hidden, only a non-zero top margin is
                        // reset, again avoiding needless layout updates.
                        changed = params.topMargin != 0;
                        if (changed) {
                            params.topMargin = 0;
                        }
                    }
                    if (changed) {
                        delegate.actionModeView.setLayoutParams(params);
                    }
                }
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    // The guard shows only when the action-mode view is shown and a guard exists;
                    // in every other case it is hidden.
                    statusGuard.setVisibility(showStatusGuard ? 0 : 8);
                }
                // When the top inset is unchanged, the original insets object is passed on as is.
                if (originalTop != newTop) {
                    int left = insets.getSystemWindowInsetLeft();
                    int right = insets.getSystemWindowInsetRight();
                    int bottom = insets.getSystemWindowInsetBottom();
                    int sdk = Build.VERSION.SDK_INT;
                    // The builder picks its implementation by platform level.
                    WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
                    builder.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
                    result = builder.build();
                }
                // The insets also go through the view's own handler, and its answer replaces the
                // result only when it differs.
                WindowInsets platformInsets = result.toWindowInsets();
                if (platformInsets != null) {
                    WindowInsets applied = view.onApplyWindowInsets(platformInsets);
                    if (!applied.equals(platformInsets)) {
                        result = WindowInsetsCompat.toWindowInsetsCompat(applied, view);
                    }
                }
                return result;
            }
            default: {
                WindowInsetsCompat impl = insets;
                // In this role, payload is a coordinator layout that keeps the last insets it saw
                // and draws a status bar background.
                InsetsCoordinatorLayout layout = (InsetsCoordinatorLayout) this.payload;
                // Insets equal to the last ones seen are ignored, so they cause no relayout.
                if (!Objects.equals(layout.lastInsets, insets)) {
                    layout.lastInsets = insets;
                    // The status bar background is drawn only when the top inset is positive. The
                    // layout skips drawing only when there is neither that background nor a view
                    // background.
                    boolean drawBackground = insets.getSystemWindowInsetTop() > 0;
                    layout.drawStatusBarBackground = drawBackground;
                    layout.setWillNotDraw(!drawBackground && layout.getBackground() == null);
                    // Consumed insets never reach children. Children that fit system windows and
                    // have a behavior receive the insets in order until one behavior consumes
                    // them.
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = layout.getChildAt(i);
                            if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null) {
                                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior();
                                impl = behavior.onApplyWindowInsets(layout, child, impl);
                                if (impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                    // A relayout is requested whenever the insets changed, even if no child
                    // received them.
                    layout.requestLayout();
                }
                // The original insets are returned whatever the behaviors consumed.
                return insets;
            }
        }
    }

    @Override
    public Type getResponseType() {
        // payload must hold a Type here; any other object makes the cast throw.
        return (Type) payload;
    }

    @Override
    public Object attach(BackgroundJob job) {
        // Wraps the job in a future and registers a completion callback that holds this future
        // under kind 12; the future is returned without waiting for the job.
        JobFuture future = new JobFuture(job);
        job.invokeOnCompletion(new TaggedHolder(future, 12));
        return future;
    }

    /**
     * Locks this instance and then clears the stored sign-in data.
     */
    public synchronized void clearPreferences() {
        ((Storage) this.payload).clear();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and payload is returned through an unchecked cast, so asking for
        // any other class fails at the caller.
        return (T) payload;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Example: {"Accept", "json", "Host", "x"} prints "Accept: json\nHost: x\n".
            case 22: {
                StringBuilder builder = new StringBuilder();
                String[] namesAndValues = (String[]) this.payload;
                // The number of pairs rounds down, so an odd trailing name without a value is not
                // printed.
                int pairCount = namesAndValues.length / 2;
                for (int i = 0; i < pairCount; i++) {
                    int nameIndex = i * 2;
                    builder.append(nameIndex >= 0 && nameIndex < namesAndValues.length ? namesAndValues[nameIndex] : null);
                    builder.append(": ");
                    int valueIndex = nameIndex + 1;
                    String value = null;
                    if (valueIndex >= 0 && valueIndex < namesAndValues.length) {
                        value = namesAndValues[valueIndex];
                    }
                    builder.append(value);
                    builder.append("\n");
                }
                return builder.toString();
            }
            default:
                // Every other kind uses Object's default string.
                return super.toString();
        }
    }
}
