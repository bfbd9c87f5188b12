/*
 * Holds one value whose type is set by an integer tag, and implements many unrelated callback
 * interfaces, each of which casts that value to the type it expects. The int constructor builds
 * default values for some tags: a concurrent map for service-connection tracking, a one-count
 * latch for task callbacks, a depth-ordered node set and others. Other constructors take a work
 * database, a keyset configuration, Base64 parcel text or any caller-supplied value. Only
 * toString, onApplyWindowInsets, accept and get switch on the tag; all other methods assume the
 * holder was built with the matching value. A lazily created shared instance wraps the connection
 * map.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkDatabase;

import com.daltafen.faults.main.FaultsMainFragment;
import com.daltafen.livedata.LiveDataFragment;
import com.daltafen.piston.R;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Comparator;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTypeHolder implements javax.inject.Provider, MenuBuilder.Callback, OnApplyWindowInsetsListener, Callback<Object>, OnSuccessListener, OnFailureListener, OnCanceledListener, Consumer<Object> {
    /**
     * Guards the lazy creation in getInstance; the volatile read before the lock lets later calls
     * skip synchronization.
     */
    public static final Object instanceLock;

    /**
     * Shared by every tag-2 holder, which passes it with DtcRepository.INSTANCE as the two-element
     * argument array given to ResultDispatcher.
     */
    public static final TypedFactory sFactory;

    public static final Object sLock;

    /**
     * Fixed at construction; it decides the value's type and which branch toString,
     * onApplyWindowInsets, accept and get take.
     */
    public final int typeTag;

    /**
     * Its type depends on typeTag, and each method casts it without a check. Calling a method
     * meant for another tag fails with ClassCastException, or with NullPointerException where the
     * value is null.
     */
    public Object value;

    public static volatile MultiTypeHolder sharedInstance;

    public static volatile MultiTypeHolder primaryInstance;

    static {
        instanceLock = new Object();
        sFactory = new TypedFactory(27);
        sLock = new Object();
    }

    /**
     * Builds the default value for the tag: tags 1, 2, 8, 13, 18, 24 and 28 get specific values,
     * and any other tag gets an empty HashSet.
     */
    public MultiTypeHolder(int typeTag) {
        this.typeTag = typeTag;

        switch (this.typeTag) {
            case 1:
                this.value = new ConcurrentHashMap<>();
                return;
            case 2:
                Object[] args2 = {DtcRepository.INSTANCE, sFactory};
                this.value = new ResultDispatcher((Object) args2, 23);
                return;
            case 8:
                this.value = new AtomicReference<>(null);
                return;
            case 13:
                // One count, so the first of onSuccess, onFailure or onCanceled releases any
                // waiter; later countDown calls have no further effect.
                this.value = new CountDownLatch(1);
                return;
            case 18:
                // Ordered by depth, with ties broken by identity hash; addNode and removeNode are
                // the guarded ways in.
                this.value = new NodeTreeSet(NodeComparators.depthOrder);
                break;
            case 24:
                this.value = null;
                return;
            case 28:
                final Object[] jobs = new Object[16];
                // A sixteen-slot backing array with size 0, so the vector starts empty and has
                // room for 16 items.
                this.value = new MutableVector(jobs, 0);
                break;
            default:
                this.value = new HashSet<>();
                return;
        }
    }

    /**
     * Tag 26 wraps a work database; getClass() makes a null argument fail at once with
     * NullPointerException.
     */
    public MultiTypeHolder(WorkDatabase value) {
        this.typeTag = 26;
        value.getClass();
        this.value = value;
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each building a tag-1 holder. The volatile
     * field makes the fully built instance visible to other threads.
     */
    public static MultiTypeHolder getInstance() {
        MultiTypeHolder localRef;
        if (MultiTypeHolder.sharedInstance == null) {
            synchronized (MultiTypeHolder.instanceLock) {
                if (MultiTypeHolder.sharedInstance == null) {
                    MultiTypeHolder.sharedInstance = new MultiTypeHolder(1);
                }
            }
        }
        localRef = MultiTypeHolder.sharedInstance;
        NullChecks.checkNotNull(localRef);
        return localRef;
    }

    /**
     * Sets only the tag; value stays null and the flag argument is not stored.
     */
    public MultiTypeHolder(int typeTag, boolean value) {
        this.typeTag = typeTag;
    }

    /**
     * Tag 3 takes its value from the configuration's keyset manager. The context must be non-null
     * because its application context is read.
     */
    public MultiTypeHolder(KeysetConfig builder) {
        Context applicationContext;
        Context context;

        this.typeTag = 3;

        context = (Context)builder.context;
        String keySetName = (String)builder.keysetName;
        String prefFileName = (String)builder.prefFileName;
        // A null keyset name is reported, and then 'throw null' raises a NullPointerException, so
        // no holder is built.
        if (keySetName == null) {
            CoroutineErrors.reportNull("keysetName cannot be null");
            throw null;
        }
        else {
            applicationContext = context.getApplicationContext();

            // Uses the default shared preferences when no file name is given, otherwise the named
            // file in private mode (0).
            if (prefFileName == null) {
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
            }
            else {
                applicationContext.getSharedPreferences(prefFileName, 0).edit();
            }

            this.value = (MultiHandler)builder.keysetManager;
            return;
        }
    }

    /**
     * Tag 17 restores a parcel from Base64 text (flag 0 is Base64.DEFAULT) so that readTextUnit
     * and readRoundedLong can read its contents in sequence.
     */
    public MultiTypeHolder(String serializedEntry) {
        this.typeTag = 17;
        final Parcel parcel = Parcel.obtain();
        this.value = parcel;
        final byte[] marshalledParcelData = Base64.decode(serializedEntry, 0);
        parcel.unmarshall(marshalledParcelData, 0, marshalledParcelData.length);
        // Unmarshalling leaves the position at the end of the data; resetting it to 0 makes the
        // first read start at the first byte.
        parcel.setDataPosition(0);
    }

    /**
     * Tag 18 only. Unattached nodes are rejected before they reach the set, whose order relies on
     * getDepth.
     */
    public void addNode(TreeNode parameter1) {
        if (!parameter1.isAttached()) {
            Checks2.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet)this.value).add(parameter1);
    }

    /**
     * The builder must already hold at least one character, since its last one is read. Starting
     * from 'x?', adding (a, 1) gives 'x?a=1' and then (b, 2) gives 'x?a=1&b=2'. Null or empty
     * values are skipped, and keys and values are appended as they are.
     */
    public void appendQueryParam(String key, String value) {
        StringBuilder queryBuilder = (StringBuilder)this.value;
        if (TextUtils.isEmpty(value)) {
            return;
        }
        queryBuilder.append((queryBuilder.charAt(queryBuilder.length() - 1) == '?' ? "" : "&") + key + "=" + value);
    }

    /**
     * Visibility 8 is View.GONE. A view without a parent keeps its visibility, but the callback is
     * still called with flags 0.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        HideCallback callbacks = (HideCallback)this.value;
        callbacks.onHidden(0);
    }

    /**
     * Reads a unit byte and, for units 1 and 2, a float, then packs them into a Compose TextUnit
     * whose unit bits are 2^32 or 2^33.
     */
    public long readTextUnit() {
        Parcel parcel;
        byte type;
        long mask;

        parcel = (Parcel)this.value;
        // The leading byte selects the unit type; any other value means no unit.
        type = parcel.readByte();
        if (type == 1) {
            mask = 4294967296L;
        }
        else if (type == 2) {
            mask = 8589934592L;
        }
        else {
            mask = 0L;
        }

        if (mask == 0L) {
            // TextUnit.Unspecified: no unit and a NaN value.
            return TextUnitKt.pack(0L, Float.NaN);
        }
        return TextUnitKt.pack(mask, parcel.readFloat());
    }

    /**
     * Tag 18 only; returns whether the node was in the set.
     */
    public boolean removeNode(TreeNode parameter1) {
        if (!parameter1.isAttached()) {
            Checks2.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet)this.value).remove(parameter1);
    }

    /**
     * Locks this holder and then the handler before building from the handler's target; build
     * failures propagate as GeneralSecurityException.
     */
    public synchronized Object getKeysetHandle() throws GeneralSecurityException {
        MultiHandler val = (MultiHandler)this.value;
        synchronized (val) {
            return ((KeysetBuilder)val.target).build();
        }
    }

    /** An analytics event for the crash reports' breadcrumbs (origin "clx", name "_ae"). */
    public void logEvent(Bundle bundle) {
        ((EventLogger)this.value).log("clx", "_ae", bundle);
    }

    /**
     * Tag 1. A connection the tracker never recorded is unbound as given, and a recorded one is
     * unbound through its stored mapping. Unbind errors of the three caught kinds are ignored, and
     * the finally block drops the map entry even if some other exception escapes.
     */
    public void unbindServiceSafely(Context context, ServiceConnection connection) {
        ConcurrentHashMap connectionMap = (ConcurrentHashMap)this.value;
        if ((connection instanceof UntrackedConnection) || !connectionMap.containsKey(connection)) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException |IllegalStateException|NoSuchElementException ignored) {
            }
            return;
        }
        try {
            ServiceConnection isConnected = (ServiceConnection)connectionMap.get(connection);
            try {
                context.unbindService(isConnected);
            } catch (IllegalArgumentException |IllegalStateException|NoSuchElementException ignored) {
            }
        }
        finally {
            connectionMap.remove(connection);
        }
    }
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Forwards only when the view state holds a menu builder callback; otherwise the change is
        // dropped.
        MenuBuilder.Callback callback = ((ActionMenuViewState)this.value).M;
        if ((callback != null)) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Tag 13. Cancel, failure and success all count the latch down, so a waiter wakes on any
     * outcome; which outcome it was is not recorded here.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch)this.value).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch)this.value).countDown();
    }

    @Override
    public void onSuccess(Object handleResult) {
        ((CountDownLatch)this.value).countDown();
    }

    /**
     * Only tag 18 prints its node set; every other tag uses the default object string.
     */
    @Override
    public String toString() {
        switch (typeTag) {
            case 18: {
                return ((NodeTreeSet)this.value).toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Tag 1. Returns false without binding when the target package is installed but stopped. An
     * unknown package is not treated as an error, and binding goes ahead.
     */
    public boolean bindServiceTracked(Context context, String name, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap)this.value;
        ComponentName component = intent.getComponent();

        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((info.flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // A tracked connection is recorded, mapped to itself, before binding, so
        // unbindServiceSafely can find it later.
        if (!(connection instanceof UntrackedConnection)) {
            ServiceConnection conn2 = (ServiceConnection)connections.putIfAbsent(connection, connection);
            // Warns only when an equal but not identical connection is already recorded; the
            // earlier mapping is kept.
            if (conn2 != null && connection != conn2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, name, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            boolean res2;
            try {
                // The executor overload is used only on API 29 and up when an executor is given;
                // otherwise the classic three-argument overload runs.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    res2 = context.bindService(intent, flags, executor, connection);
                } else {
                    res2 = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // Drops the record when bindService throws, then rethrows the same exception.
                connections.remove(connection, connection);
                throw e;
            }
            // A refused bind is also removed from the map, so the map holds only connections whose
            // bind succeeded.
            if (!res2) {
                connections.remove(connection, connection);
                return false;
            }
            return res2;
        } else {
            if (executor == null) {
                executor = null;
            }
            // An untracked connection binds with the same overload choice but leaves the map
            // untouched.
            boolean res = false;
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                res = context.bindService(intent, flags, executor, connection);
            } else {
                res = context.bindService(intent, connection, flags);
            }
            return res;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat insets) {
        // Tag 7 handles an app bar; every other tag treats the value as a bottom sheet dialog.
        switch (this.typeTag) {
            case 7: {
                final AppBarInsets appBar = (AppBarInsets)this.value;
                WindowInsetsCompat insetObj = null;
                // Insets are stored only for a view that fits system windows; otherwise null is
                // stored, which makes getTopInset return 0.
                if (appBar.view.getFitsSystemWindows()) {
                    insetObj = insets;
                }
                if (!Objects.equals(appBar.x, insetObj)) {
                    appBar.x = insetObj;
                    // The view draws only when a status-bar foreground drawable exists and the top
                    // inset is positive. For example, a top inset of 63 with a drawable set draws,
                    // and a top inset of 0 does not.
                    appBar.view.setWillNotDraw(!(appBar.N != null && appBar.getTopInset() > 0));
                    appBar.view.requestLayout();
                }
                break;
            }

            default: {
                final SheetDialog dialog = (SheetDialog)this.value;

                // Removing the previous callback first means only the newest edge callback stays
                // registered as insets arrive again.
                final EdgeCallback prevCallback = dialog.edgeToEdgeCallback;
                if (prevCallback != null) {
                    dialog.behavior.removeBottomSheetCallback(prevCallback);
                }

                // The new callback captures these insets, so the sheet padding follows the latest
                // top inset.
                final EdgeCallback newCallback = new EdgeCallback(dialog.sheetContainer, insets);
                dialog.edgeToEdgeCallback = newCallback;
                newCallback.attachWindow(dialog.getWindow());
                final BottomSheetBehavior behavior = dialog.behavior;
                final EdgeCallback callback = dialog.edgeToEdgeCallback;
                // The behavior adds a callback only once.
                behavior.addBottomSheetCallback(callback);
            }
        }
        // Both branches return the incoming insets unchanged.
        return insets;
    }

    public long readRoundedLong() {
        int fractionIndex;
        long fractionValue = ((Parcel)this.value).readLong();
        // Values whose low six bits are 16 or more get those bits raised by one.
        fractionIndex = (int)(fractionValue & 63L);
        if (fractionIndex < 16) {
            return fractionValue;
        }
        // Clears the low six bits and writes the incremented index there. For example, 0x54 (low
        // bits 20) becomes 0x55 (21), with the upper bits unchanged.
        return (fractionValue & 0xFFFFFFFFFFFFFFC0L) | (fractionIndex + 1);
    }

    @Override
    public void accept(Object param) {
        // Tag 21 handles fault-screen commands, 22 refresh events, 25 connection states, and every
        // other tag live-data events; each branch casts the argument and null-checks it with
        // getClass().
        switch (typeTag) {
            case 21: {
                final FaultsCommand command = (FaultsCommand)param;
                command.getClass();
                final FaultsMainFragment fragment = (FaultsMainFragment)this.value;

                // Commands are compared by identity with the shared constants first, then checked
                // for the section-selection type; anything else reaches Assertions.unreachable.
                if (command == FaultsCommands.SHOW_CLEAR_CONFIRMATION) {
                    new ClearConfirmationDialog().show(fragment.getChildFragmentManager(), "confirmation_dialog");
                } else if (command == FaultsCommands.READING_FAILED) {
                    fragment.navigateTo(R.string.faults_reading_failed);
                } else if (command == FaultsCommands.CLEARING_FAILED) {
                    fragment.navigateTo(R.string.faults_clearing_failed);
                } else if (command instanceof SectionSelected) {
                    final int destinationRes;

                    // Section ordinals 0 to 3 map to the faults, freeze frame, readiness monitors
                    // and history destinations; any other ordinal reaches Assertions.unreachable
                    // and returns without navigating.
                    switch (((SectionSelected)command).section.ordinal()) {
                        case 0: {
                            destinationRes = R.id.faults_dest;
                            break;
                        }
                        case 1: {
                            destinationRes = R.id.freeze_frame_dest;
                            break;
                        }
                        case 2: {
                            destinationRes = R.id.readiness_monitors_dest;
                            break;
                        }
                        case 3: {
                            destinationRes = R.id.faults_history_dest;
                            break;
                        }
                        default: {
                            Assertions.unreachable();
                            return;
                        }
                    }

                    final NavController controller = fragment.navController;
                    // The navigation controller must be set before a section is selected;
                    // otherwise an uninitialized-property exception is thrown.
                    if (controller != null) {
                        controller.navigate(destinationRes, null, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("internalNavigationController");
                        throw null;
                    }
                } else {
                    Assertions.unreachable();
                }
                return;
            }

            case 22: {
                final EventBase2 event = (EventBase2)param;
                event.getClass();
                final FaultsViewModel2 viewModel2 = (FaultsViewModel2)this.value;
                viewModel2.setRefreshJob(event);
                viewModel2.launchJob();
                break;
            }

            case 25: {
                final ConnectionState connectionState = (ConnectionState)param;
                connectionState.getClass();
                final HomePresenter presenter = (HomePresenter)this.value;
                // Only the arrival of a connection state matters here; its value is not read.
                presenter.buildHomeItems();
                break;
            }

            default: {
                final LiveDataEvent event = (LiveDataEvent)param;
                event.getClass();
                final LiveDataFragment fragment = (LiveDataFragment)this.value;

                // Only the sensor-selection event navigates; any other live-data event reaches
                // Assertions.unreachable.
                if (event == LiveDataEvent.OPEN_SENSOR_SELECTION) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.sensor_selection_graph, null, null);
                } else {
                    Assertions.unreachable();
                }
            }
        }
    }

    @Override
    public Object get() {
        // Tag 4 builds an auth token provider from two providers: index 0 supplies the auth
        // instance and index 1 the preferences. Tag 6 wraps a single preferences provider. Any
        // other tag returns the package name of the provided context.
        switch (this.typeTag) {
            case 4: {
                final javax.inject.Provider[] providers = (javax.inject.Provider[])this.value;
                return new AuthTokenProvider((com.google.firebase.auth.FirebaseAuth)providers[0].get(), (SharedPreferences)providers[1].get());
            }
            case 6: {
                return new PreferenceStore((SharedPreferences)((javax.inject.Provider)this.value).get());
            }
            default: {
                final Context ctx = (Context)((javax.inject.Provider)this.value).get();
                String packageName = ctx.getPackageName();

                // A null package name is reported, and the method then returns null.
                if (packageName == null) {
                    CoroutineErrors.reportNull("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }

                return packageName;
            }
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // A 2xx response completes the future with its body, which can be null. Any other status
        // completes it exceptionally with an HttpException that wraps the response.
        if (response.isSuccessful()) {
            ((CompletableFuture)this.value).complete(response.body());
        } else {
            ((CompletableFuture)this.value).completeExceptionally(new HttpException(response));
        }
    }

    /**
     * Network or conversion failures complete the same future exceptionally with the thrown cause.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        ((CompletableFuture)this.value).completeExceptionally(t);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Stays false when the view state has no toolbar.
        boolean returnValue = false;

        final ToolbarMenuState toolbar = ((ActionMenuViewState)this.value).R;

        if (toolbar != null) {
            // The menu providers (MenuHostHelper walks a snapshot of them, in order) are asked
            // first; only if none handles the item is the toolbar's item click listener asked.
            boolean handled;
            if (toolbar.a0.onMenuItemSelected(item)) {
                handled = true;
            } else {
                final Toolbar.OnMenuItemClickListener listener = toolbar.c0;
                handled = listener != null && listener.onMenuItemClick(item);
            }

            if (handled) {
                returnValue = true;
            }
        }
        return returnValue;
    }

    /**
     * For tags whose value the caller builds; the value is stored as given, including null.
     */
    public MultiTypeHolder(Object value, int v) {
        super();
        this.typeTag = v;
        this.value = value;
    }


    // Library-internal state the merged branches above read. The libraries keep these members
    // private, so each stand-in holds only what its branch uses.

    /** Firebase component registry: the kind-27 factory of the shared registrar (kind 2). */
    public static final class TypedFactory {
        /**
         * Set to 27 for the shared sFactory instance.
         */
        public final int kind;

        public TypedFactory(int kind) {
            this.kind = kind;
        }
    }

    /** The registrar entry kind 2 lists first. */
    public enum DtcRepository { INSTANCE }

    /** A node of Compose's depth-sorted set (kind 18): attached nodes only, by depth. */
    public interface TreeNode {
        /**
         * addNode and removeNode refuse any node for which this returns false.
         */
        boolean isAttached();

        int getDepth();
    }

    public static final class NodeComparators {
        /**
         * Shallower nodes sort first; nodes of equal depth fall back to comparing identity hash
         * codes.
         */
        public static final Comparator<TreeNode> depthOrder = (a, b) -> a.getDepth() != b.getDepth()
                ? Integer.compare(a.getDepth(), b.getDepth()) : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }

    /**
     * A TreeSet tied to the given comparator, so membership and duplicates are decided by that
     * comparator and not by equals.
     */
    public static final class NodeTreeSet extends TreeSet<TreeNode> {
        public NodeTreeSet(Comparator<TreeNode> comparator) {
            super(comparator);
        }
    }

    /** Told when hideView has hidden its view. */
    public interface HideCallback {
        /**
         * hideView always passes 0.
         */
        void onHidden(int flags);
    }

    /** The keyset manager's configuration (kind 3). */
    public static final class KeysetConfig {
        /**
         * Untyped fields that the tag-3 constructor casts to Context, String, String and
         * MultiHandler, in this order.
         */
        public Object context;
        public Object keysetName;
        public Object prefFileName;
        public Object keysetManager;
    }

    /** The keyset manager's keyset under construction. */
    public interface KeysetBuilder {
        Object build() throws GeneralSecurityException;
    }

    /** Analytics events sent on (origin, name, parameters). */
    public interface EventLogger {
        void log(String origin, String name, Bundle params);
    }

    /** A service connection the tracker does not record. */
    public interface UntrackedConnection {
    }

    /** An action menu view's callbacks: the menu builder's and the toolbar's. */
    public static final class ActionMenuViewState {
        /**
         * The target of onMenuModeChange; it may be null.
         */
        public MenuBuilder.Callback M;
        /**
         * Read by onMenuItemSelected; when it is null, no item is handled.
         */
        public ToolbarMenuState R;
    }

    /** A toolbar's menu providers and item click listener. */
    public static final class ToolbarMenuState {
        /**
         * Asked first for each selected item.
         */
        public MenuHostHelper a0;
        /**
         * Asked only when no menu provider handled the item; it may be null.
         */
        public Toolbar.OnMenuItemClickListener c0;
    }

    /** An app bar's window insets state: the view, its last insets and status-bar foreground. */
    public static final class AppBarInsets {
        public final AppBarLayout view;
        /**
         * The last stored insets, or null when the view does not fit system windows.
         */
        public WindowInsetsCompat x;
        /**
         * Together with a positive top inset, whether this is set decides whether the app bar
         * draws.
         */
        public android.graphics.drawable.Drawable N;

        public AppBarInsets(AppBarLayout view) {
            this.view = view;
        }

        /**
         * 0 when no insets are stored.
         */
        public int getTopInset() {
            return x != null ? x.getSystemWindowInsetTop() : 0;
        }
    }

    /** A bottom sheet dialog's edge-to-edge state. */
    public static final class SheetDialog {
        /**
         * The callback currently registered with the behavior, or null before the first insets
         * arrive.
         */
        public EdgeCallback edgeToEdgeCallback;
        public View sheetContainer;
        public BottomSheetBehavior behavior;
        public android.view.Window window;

        public android.view.Window getWindow() {
            return window;
        }
    }

    /** Pads the sheet for the status bar when it reaches the top of the window. */
    public static final class EdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
        public final View sheet;
        public final WindowInsetsCompat insets;
        public android.view.Window window;

        public EdgeCallback(View sheet, WindowInsetsCompat insets) {
            this.sheet = sheet;
            this.insets = insets;
        }

        public void attachWindow(android.view.Window window) {
            this.window = window;
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // The top padding is how far the sheet's top lies above the stored top inset. With an
            // inset of 80, a top of 30 gives 50 and a top of 100 gives 0.
            int top = bottomSheet.getTop() < insets.getSystemWindowInsetTop() ? insets.getSystemWindowInsetTop() - bottomSheet.getTop() : 0;
            sheet.setPadding(sheet.getPaddingLeft(), top, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // Reuses the state handler, which ignores its state argument, so the 0 passed here has
            // no effect.
            onStateChanged(bottomSheet, 0);
        }
    }
}
