/*
 * Wraps one value whose type is chosen by an integer kind and adapts it to many callback and
 * builder interfaces. Each interface method casts value to the type it expects and forwards the
 * call. Event consumers update view models, drive Bluetooth selection or navigate fragments.
 * Network callbacks resume a future or a coroutine continuation, and task listeners complete a
 * TaskCompletionSource. Other methods decode stored protobuf documents, write batches and query
 * targets, or fill maps with boxed values. A caller must build the holder with the constructor or
 * kind that stores the type its chosen method casts to; any other pairing fails with
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.TextView;

import com.daltafen.bluetooth.selection.LegacyBluetoothSelectionActivity;
import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.livedata.main.LiveDataMainFragment;
import com.daltafen.piston.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.CompletableFuture;
import java.util.Objects;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.view.ContentInfoCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CancellableContinuation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

// Holds a single value whose meaning depends on kind; each method casts value to the type its kind uses.
public final class TaggedHolder implements Callback, Consumer, MenuItemHoverListener, ContentInfoBuilder, ActivityResultCallback,
        javax.inject.Provider, OnFailureListener, OnSuccessListener {

    /**
     * Fallback factory for kind 1 when the reflective lookup of the optional descriptor factory
     * fails.
     */
    public static final e82 defaultFactory = new e82(1);

    /**
     * Declared volatile, so a write from one thread is seen by reads on any other thread without
     * extra locking.
     */
    public static volatile TaggedHolder instance;
    /**
     * Fixed at construction. accept, onResponse, onFailure(Call, Throwable) and get switch on it;
     * the other methods depend only on the type of value.
     */
    public final int kind;
    /**
     * Not final. Its runtime type must match the cast in whichever method is called, or that
     * method throws ClassCastException.
     */
    public Object value;

    /**
     * Despite its name, the argument becomes kind and picks the initial value. Kinds 1, 2, 7, 16
     * and 29 get dedicated values, kind 6 leaves value null, and any other number, for example 3,
     * gets an empty CopyOnWriteArrayList.
     */
    public TaggedHolder(int capacity) {
        this.kind = capacity;
        switch (capacity) {
            case 1:
                {
                    cf4 schemas = cf4.c;
                    lh3 descriptorFactory;
                    // The descriptor-based factory is optional and only used when present at runtime.
                    try {
                        // Invokes the static getInstance through reflection, passing null as the
                        // receiver. Any exception, such as a missing class, a missing method or a
                        // failed cast, drops to the fallback instead of failing the constructor.
                        descriptorFactory = (lh3) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        descriptorFactory = defaultFactory;
                    }
                    // The array always holds e82.b first and then whichever descriptor factory was
                    // resolved, and sc3 receives it in that order.
                    lh3[] factories = {e82.b, descriptorFactory};
                    sc3 generator = new sc3();
                    generator.a = factories;
                    Charset charset = un2.a;
                    value = generator;
                    return;
                }
            case 2:
                // An empty list with initial capacity 5. It grows on demand, so the capacity is
                // only a sizing hint.
                value = new ArrayList(5);
                return;
            case 6:
                return;
            case 7:
                // Backing array with 16 slots. cancelAll and resolveAll read its live count c and
                // its element array a.
                value = new hn3(new gs0[16]);
                return;
            case 16:
                // Insertion order is kept, so entries come back in the order putValue stored them.
                // putValue casts to LinkedHashMap, so it needs this kind or a LinkedHashMap passed
                // in.
                value = new LinkedHashMap();
                return;
            case 29:
                // addToCollection reads this map, keying each HashSet of parent paths by the last
                // segment of a collection path.
                value = new HashMap();
                return;
            default:
                value = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * Stores any object under any kind without checking, so the caller must keep the pair
     * consistent with the methods it will call.
     */
    public TaggedHolder(Object instance, int kind) {
        this.kind = kind;
        this.value = instance;
    }

    /**
     * Turns each index segment into a js in iteration order, paired with its field path. When
     * mu0.b(segmentKind, 2) holds the code is 3, regardless of direction. Otherwise ASCENDING
     * gives 1 and anything else gives 2. An empty index yields an empty list.
     */
    public static ArrayList toFieldOrders(ij2 index) {
        ArrayList arrayList = new ArrayList();
        Iterator it = index.u().iterator();
        while (it.hasNext()) {
            hj2 segment = (hj2) it.next();
            bt1 fieldPath = bt1.q(segment.u());
            int segmentKind = segment.w();
            arrayList.add(new js(mu0.b(segmentKind, 2) ? 3 : segment.v().equals(gj2.ASCENDING) ? 1 : 2, fieldPath));
        }
        return arrayList;
    }

    /**
     * Walks the ContextWrapper chain recursively until a context implementing w23 is found and
     * returns its n(). A plain Context that is neither gives null.
     */
    public static z23 findOwner(Context context) {
        if (context instanceof w23) {
            return ((w23) context).n();
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // Acts as a null check: a wrapper with no base context throws NullPointerException
            // here instead of recursing on null.
            baseContext.getClass();
            return findOwner(baseContext);
        }
        return null;
    }

    /**
     * Forwards a task failure to the wrapped TaskCompletionSource. setException throws if that
     * source's task has already completed.
     */
    @Override
    public final void onFailure(Exception error) {
        ((TaskCompletionSource) value).setException(error);
    }

    /**
     * Dispatches a stream element by kind: 18 and 20 push new read states into view models, 21
     * rebuilds home items, 24 handles Bluetooth selection events, and any other kind treats obj as
     * a live-data fragment action.
     */
    @Override
    public final void accept(Object obj) {
        ReadState readState;
        switch (this.kind) {
            case 18:
                readState = (ReadState) obj;
                // getClass() serves as a null check, so a null element throws before the view
                // model is touched.
                readState.getClass();
                ExportViewModel readStateViewModel = (ExportViewModel) value;
                // The state is stored before loadState runs so that loadState works on the new
                // value.
                readStateViewModel.exportState = readState;
                readStateViewModel.loadState();
                break;
            case 20:
                ReadState2 faultsReadState = (ReadState2) obj;
                faultsReadState.getClass();
                FreezeFrameViewModel freezeFrameViewModel = (FreezeFrameViewModel) value;
                freezeFrameViewModel.readState = faultsReadState;
                // Same pattern as kind 18: assign the state, then let the static helper refresh
                // the UI from it.
                FreezeFrameViewModel.updateUi(freezeFrameViewModel);
                break;
            case 21:
                ((BluetoothDeviceData) obj).getClass();
                ((HomePresenter) value).buildHomeItems();
                break;
            case 24:
                BluetoothSelectionEvent event = (BluetoothSelectionEvent) obj;
                event.getClass();
                LegacyBluetoothSelectionActivity legacyBluetoothSelectionActivity = (LegacyBluetoothSelectionActivity) value;
                int i = LegacyBluetoothSelectionActivity.STABLE;
                if (event.equals(BluetoothSelectionEvent.CLOSE)) {
                    legacyBluetoothSelectionActivity.finish();
                } else if (event.equals(BluetoothSelectionEvent.REQUEST_ENABLE)) {
                    // Uses request code 0, so the enable result comes back through the activity's
                    // onActivityResult with that code.
                    legacyBluetoothSelectionActivity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 0);
                } else if (event.equals(BluetoothSelectionEvent.OPEN_BLUETOOTH_SETTINGS)) {
                    legacyBluetoothSelectionActivity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                } else if (event.equals(BluetoothSelectionEvent.REQUEST_CONNECT_PERMISSION)) {
                    // The BLUETOOTH_CONNECT runtime permission exists only from API level 31. On
                    // older levels this event does nothing.
                    if (Build.VERSION.SDK_INT >= 31) {
                        legacyBluetoothSelectionActivity.enableBluetoothLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    }
                } else if (event.equals(BluetoothSelectionEvent.OPEN_APP_SETTINGS)) {
                    // A "package" URI with this app's package name makes the settings screen open
                    // this app's details page.
                    legacyBluetoothSelectionActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", legacyBluetoothSelectionActivity.getPackageName(), null)));
                } else {
                    // An event matching none of the five constants goes to the assertion helper
                    // for unmatched branches.
                    Assertions.noWhenBranchMatched();
                }
                break;
            // Any kind not listed above lands here, so value must then be a LiveDataMainFragment
            // and obj an Action.
            default:
                Action action = (Action) obj;
                action.getClass();
                LiveDataMainFragment liveDataMainFragment = (LiveDataMainFragment) value;
                if (action instanceof KeepScreenOnChanged) {
                    liveDataMainFragment.updateKeepScreenOn(((KeepScreenOnChanged) action).keepScreenOn);
                } else if (action instanceof NavigateToScreen) {
                    Screen screen = ((NavigateToScreen) action).screen;
                    // Ordinal 0 maps to the live-data destination, 1 to charts and 2 to export.
                    // Any other ordinal hits the assertion and returns without navigating or
                    // touching the menu.
                    int ordinal = screen.ordinal();
                    int destination;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Assertions.noWhenBranchMatched();
                                return;
                            }
                            destination = R.id.export_dest;
                        } else {
                            destination = R.id.charts_dest;
                        }
                    } else {
                        destination = R.id.live_data_dest;
                    }
                    NavController navigationController = liveDataMainFragment.navController;
                    // navController is set later than construction. If this runs before it is set,
                    // an uninitialized-property exception is thrown and no navigation happens.
                    if (navigationController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalNavigationController");
                        throw null;
                    }
                    navigationController.navigate(destination, null, null);
                    MainControlsBinding mainControlsBinding = liveDataMainFragment.fragmentBinding;
                    // The binding is checked only after navigation has been done, so a missing
                    // binding throws after the destination has already changed.
                    if (mainControlsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                        throw null;
                    }
                    // The sensor selection item stays visible on the live-data and charts screens
                    // and is hidden on export.
                    mainControlsBinding.toolbar.getMenu().findItem(R.id.sensors_selection)
                            .setVisible(screen == Screen.LIVE_DATA || screen == Screen.CHARTS);
                } else if (action.equals(OpenSensorSelection.INSTANCE)) {
                    // Opening sensor selection uses the activity's main navigation host, not the
                    // fragment's own navController.
                    Navigation.findNavController(liveDataMainFragment.requireActivity(), R.id.main_navigation_host_container).navigate(R.id.sensor_selection_graph, null, null);
                } else {
                    Assertions.noWhenBranchMatched();
                }
                break;
        }
    }

    /**
     * Kind 10 completes the future with the raw Response, even for non-2xx codes. Any other kind
     * resumes a coroutine continuation with either the body or a failure.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 10:
                ((CompletableFuture) value).complete(response);
                return;
            default:
                CancellableContinuation continuation = (CancellableContinuation) value;
                // isSuccessful is true for HTTP codes 200 to 299. Anything else goes to the
                // HttpException path below.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body == null) {
                        // A 2xx response with a null body is turned into an error that names the
                        // service interface and method, read from the request's Invocation tag;
                        // getClass() fails fast if that tag is absent.
                        Invocation cast = call.request().tag(Invocation.class);
                        cast.getClass();
                        Method method = cast.method();
                        KotlinNullPointerException nullBodyError = new KotlinNullPointerException("Response from " + method.getDeclaringClass().getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                        continuation.resumeWith(ResultKt.createFailure(nullBodyError));
                        return;
                    }
                    continuation.resumeWith(body);
                    return;
                }
                // The HttpException carries the whole response, so the resumed caller can inspect
                // the code and error body.
                HttpException httpError = new HttpException(response);
                continuation.resumeWith(ResultKt.createFailure(httpError));
                return;
        }
    }

    @Override
    public final ContentInfoCompat build() {
        // Builds the platform ContentInfo from the stored builder and wraps it. Only the ClipData
        // constructor, kind 12, stores that builder.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) value).build());
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Transport or conversion failures complete the future exceptionally for kind 10 and
        // resume the continuation with a failure for any other kind.
        switch (this.kind) {
            case 10:
                ((CompletableFuture) value).completeExceptionally(th);
                return;
            default:
                ((CancellableContinuation) value).resumeWith(ResultKt.createFailure(th));
                return;
        }
    }

    /**
     * Records the path from p() under the last segment of the collection path, and returns true
     * only when that path was not already in the set. The path must have an odd number of
     * segments: 3 segments passes the check, while 2 fails it with "Expected a collection path."
     */
    public final boolean addToCollection(po4 collectionPath) {
        HashMap hashMap = (HashMap) value;
        t15.B(collectionPath.a.size() % 2 == 1, "Expected a collection path.");
        String lastSegment = collectionPath.m();
        po4 parent = (po4) collectionPath.p();
        // The set for a key is created on first use, so a key never maps to null.
        HashSet hashSet = (HashSet) hashMap.get(lastSegment);
        if (hashSet == null) {
            hashSet = new HashSet();
            hashMap.put(lastSegment, hashSet);
        }
        return hashSet.add(parent);
    }

    /**
     * Turns a permission-name to granted map into the parallel arrays that
     * Fragment.onRequestPermissionsResult expects. Granted becomes 0 and denied becomes -1, the
     * platform's granted and denied codes. Keys and values come from the same unmodified map, so
     * both views iterate in the same order and the arrays stay aligned.
     */
    @Override
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        FragmentRegistry fragmentManager = (FragmentRegistry) value;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList granted = new ArrayList(map.values());
        int[] results = new int[granted.size()];
        for (int i = 0; i < granted.size(); i++) {
            results[i] = ((Boolean) granted.get(i)).booleanValue() ? 0 : -1;
        }
        // Removes the oldest pending launch, so results are matched to requests first in, first
        // out. An empty queue gives null, and the result is logged and dropped.
        LaunchedFragment request = (LaunchedFragment) fragmentManager.pendingLaunches.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = request.who;
        // The fragment is looked up by its who id, because the fragment instance may no longer
        // exist when the result arrives.
        androidx.fragment.app.Fragment fragment = fragmentManager.store.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(request.requestCode, permissions, results);
    }

    /**
     * Cancels only the callbacks posted with this menu as token by onItemHoverEnter, so a delayed
     * submenu action for a menu the pointer has left never runs.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((b80) value).f.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) value).setLinkUri(uri);
    }

    /**
     * Kind 11 returns whatever the wrapped provider supplies. Any other kind builds a new iv0 on
     * every call, from the provider's Context plus fresh wall-time and uptime clocks.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 11:
                return ((javax.inject.Provider) value).get();
            default:
                return new iv0((Context) ((javax.inject.Provider) value).get(), new com.google.android.datatransport.runtime.time.WallTimeClock(), new com.google.android.datatransport.runtime.time.UptimeClock(), 18);
        }
    }

    @Override
    public final void setFlags(int i) {
        ((ContentInfo.Builder) value).setFlags(i);
    }

    /**
     * Clears every pending callback on the popup's handler, then finds the index of this menu
     * among popup.y by identity. If found, it posts z with the next entry after 200 ms, using the
     * menu as token so that hover exit can cancel it. With 3 entries and the menu at index 2, next
     * is 3, which is not below 3, so null is passed. If the menu is not listed, nothing is posted.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        b80 popup = (b80) value;
        Handler handler = popup.f;
        // A null token removes all callbacks and messages, including those posted earlier for
        // other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.y;
        int size = infos.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((a80) infos.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int next = i + 1;
            handler.postAtTime(new z(this, next < infos.size() ? (a80) infos.get(next) : null, item, menu, 1), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Cancels each waiting continuation with the given exception.
     */
    public final void cancelAll(CancellationException cancellationException) {
        hn3 requests = (hn3) value;
        int count = requests.c;
        // Continuations are copied out first because cancelling is expected to empty requests, as
        // the check below shows. Walking the live array while it shrinks would skip entries.
        CancellableContinuation[] continuations = new CancellableContinuation[count];
        for (int i = 0; i < count; i++) {
            continuations[i] = ((gs0) requests.a[i]).b;
        }
        for (int i2 = 0; i2 < count; i2++) {
            continuations[i2].cancel(cancellationException);
        }
        // After cancelling all the copied continuations, a non-zero count fails through the
        // illegal-state helper.
        if (requests.c != 0) {
            Assertions.illegalState("uncancelled requests present");
        }
    }

    /**
     * Decodes a stored document by the case number from mu0.B. Case 0 builds a missing document
     * from key and version, case 1 a found document with data, and case 2 an unknown document. Any
     * other case is an error.
     */
    public final bm3 decodeMaybeDocument(cf3 proto) {
        boolean committed;
        bm3 result;
        wy2 serializer = (wy2) value;
        int documentType = mu0.B(proto.z());
        // For case 0, committed is read here and applied after the if-chain, by setting f to 2 on
        // the result.
        if (documentType == 0) {
            as3 missing = proto.B();
            committed = proto.A();
            result = bm3.g(serializer.n(missing.x()), wy2.q(missing.y()));
        } else if (documentType == 1) {
            pa1 found = proto.y();
            boolean foundCommitted = proto.A();
            ua1 key = serializer.n(found.z());
            aa5 version = wy2.q(found.A());
            mu3 data = new mu3(v26.l(found.y()));
            bm3 document = new bm3(key);
            document.a(version, data);
            if (foundCommitted) {
                // Setting f to 2 marks the document committed. Uncommitted documents keep f as
                // bm3's constructor and a() left it.
                document.f = 2;
                return document;
            }
            return document;
        } else if (documentType != 2) {
            // If t15.s returns instead of throwing, throw null raises a NullPointerException, so
            // no document is produced for an unknown case.
            t15.s("Unknown MaybeDocument %s", proto);
            throw null;
        } else {
            nz5 unknown = proto.C();
            ua1 key = serializer.n(unknown.x());
            aa5 version = wy2.q(unknown.y());
            bm3 document = new bm3(key);
            document.c = version;
            // The unknown case sets b to 4, gives empty data and always sets f to 2, whatever A()
            // reports.
            document.b = 4;
            document.e = new mu3();
            document.f = 2;
            return document;
        }
        if (committed) {
            result.f = 2;
            return result;
        }
        return result;
    }

    /**
     * Decodes a stored write batch: its id, its timestamp, a leading list of mutations decoded one
     * to one, and a main list in which a transform entry is merged into the mutation before it.
     */
    public final nn3 decodeWriteBatch(id6 batch) {
        int batchId = batch.A();
        wy2 serializer = (wy2) value;
        rs5 time = batch.B();
        ss5 timestamp = new ss5(time.x(), time.y());
        int leadingCount = batch.z();
        ArrayList leadingMutations = new ArrayList(leadingCount);
        for (int i = 0; i < leadingCount; i++) {
            leadingMutations.add(serializer.o(batch.y(i)));
        }
        int mutationCount = batch.D();
        ArrayList mutations = new ArrayList(mutationCount);
        // The bound is re-read from batch.D() on each pass, and i2 may jump forward inside the
        // body. For entries [set, transform, patch], the transform's entries are merged into the
        // set, i2 becomes 1 and then 2, and the result holds 2 mutations.
        for (int i2 = 0; i2 < batch.D(); i2++) {
            gd6 mutation = batch.C(i2);
            int next = i2 + 1;
            // A following transform is merged into the mutation before it.
            if (next < batch.D() && batch.C(next).J()) {
                // A transform must follow an entry for which K() holds, or the assertion fails
                // with the message shown.
                t15.B(batch.C(i2).K(), "TransformMutation should be preceded by a patch or set mutation");
                f82 builder = gd6.N(mutation);
                for (eb1 transform : (Iterable<eb1>) batch.C(next).D().v()) {
                    // f() is called before each direct write to builder.b, and d() then yields the
                    // merged mutation.
                    builder.f();
                    gd6.v((gd6) builder.b, transform);
                }
                mutation = (gd6) builder.d();
                // Skips the transform so that it is not also decoded as a mutation of its own.
                i2 = next;
            }
            mutations.add(serializer.o(mutation));
        }
        return new nn3(batchId, timestamp, leadingMutations, mutations);
    }

    /**
     * Decodes a stored target into ql5. The ordinal of L() picks the kind: 0 is a structured
     * query, 1 a single-document target, and 2 a pipeline. The id, the versions, the token and the
     * sequence number are shared by all three, and the purpose is always LISTEN.
     */
    public final ql5 decodeTarget(jl5 targetProto) {
        int targetId = targetProto.K();
        wy2 serializer = (wy2) value;
        aa5 version = wy2.q(targetProto.J());
        aa5 secondaryVersion = wy2.q(targetProto.E());
        q50 token = targetProto.I();
        long sequence = targetProto.F();
        int ordinal = targetProto.L().ordinal();
        t15 target;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    t15.s("Unknown targetType %d", targetProto.L());
                    throw null;
                }
                fl5 pipelineTarget = targetProto.G();
                // Only pipeline type 1 is accepted. Other values fail the assertion, and the
                // message spells out the type: 2 reads as PIPELINETYPE_NOT_SET and any other value
                // as "null".
                boolean structured = pipelineTarget.w() == 1;
                int pipelineType = pipelineTarget.w();
                t15.B(structured, "Unknown pipeline_type in PipelineQueryTarget: ".concat(pipelineType != 1 ? pipelineType != 2 ? "null" : "PIPELINETYPE_NOT_SET" : "STRUCTURED_PIPELINE"));
                o74 pipeline = pipelineTarget.x().w();
                ArrayList stages = new ArrayList();
                Iterator it = pipeline.w().iterator();
                while (it.hasNext()) {
                    n74 stageProto = (n74) it.next();
                    String name = stageProto.y();
                    List args = stageProto.x();
                    name.getClass();
                    int stageType = -1;
                    // Maps a stage name to a number from 0 to 5. An unknown name keeps -1 and
                    // reaches the default branch, which makes the whole decode return null.
                    switch (name) {
                        case "collection":
                            stageType = 0;
                            break;
                        case "collection_group":
                            stageType = 1;
                            break;
                        case "sort":
                            stageType = 2;
                            break;
                        case "limit":
                            stageType = 3;
                            break;
                        case "where":
                            stageType = 4;
                            break;
                        case "documents":
                            stageType = 5;
                            break;
                        default:
                            break;
                    }
                    eo2 options = eo2.a;
                    rb5 stage;
                    switch (stageType) {
                        case 0:
                            {
                                // A collection stage needs at least one argument, and the first
                                // must report value type 8; it is read as a path through R().
                                t15.B(args.size() >= 1 && ((m26) args.get(0)).U() == 8, "Invalid 'collection' stage: missing or invalid arguments");
                                stage = new jg0(po4.q(((m26) args.get(0)).R()), serializer, options);
                                break;
                            }
                        case 1:
                            {
                                // A collection-group stage needs its first argument to be type 6,
                                // which is read as a string through S().
                                t15.B(args.size() >= 1 && ((m26) args.get(0)).U() == 6, "Invalid 'collection_group' stage: missing or invalid arguments");
                                stage = new eg0(((m26) args.get(0)).S(), options);
                                break;
                            }
                        case 2:
                            {
                                t15.B(args.size() > 0, "Invalid 'sort' stage: missing arguments");
                                ArrayList orderings = new ArrayList();
                                Iterator argIterator = args.iterator();
                                while (argIterator.hasNext()) {
                                    m26 ordering = (m26) argIterator.next();
                                    // Each sort argument must be a map (type 11) holding exactly
                                    // one expression and one direction. Other keys are ignored,
                                    // and a repeated key fails the assertion.
                                    t15.B(ordering.U() == 11, "Invalid proto_value type for Ordering, expected map_value.");
                                    Iterator entries = ordering.Q().x().entrySet().iterator();
                                    qz3 direction = null;
                                    so1 expression = null;
                                    while (entries.hasNext()) {
                                        Map.Entry entry = (Map.Entry) entries.next();
                                        String key = (String) entry.getKey();
                                        m26 fieldValue = (m26) entry.getValue();
                                        if (key.equals("expression")) {
                                            t15.B(expression == null, "Duplicate 'expression' field in Ordering proto.");
                                            expression = wy2.l(fieldValue);
                                        } else if (key.equals("direction")) {
                                            t15.B(direction == null, "Duplicate 'direction' field in Ordering proto.");
                                            t15.B(fieldValue.U() == 6, "Invalid type for 'direction' field in Ordering proto, expected string_value.");
                                            String directionName = fieldValue.S();
                                            if (directionName.equals("ascending")) {
                                                direction = qz3.ASCENDING;
                                            } else {
                                                // Any direction string other than "ascending" or
                                                // "descending" makes the whole target decode return
                                                // null after m2.e.
                                                if (!directionName.equals("descending")) {
                                                    m2.e("Invalid string value '" + directionName + "' for 'direction' field in Ordering proto.");
                                                    return null;
                                                }
                                                direction = qz3.DESCENDING;
                                            }
                                        }
                                    }
                                    t15.B(expression != null, "Missing 'expression' field in Ordering proto.");
                                    t15.B(direction != null, "Missing 'direction' field in Ordering proto.");
                                    orderings.add(new rz3(expression, direction));
                                }
                                stage = new sa5((rz3[]) orderings.toArray(new rz3[0]), options);
                                break;
                            }
                        case 3:
                            {
                                t15.B(args.size() >= 1 && ((m26) args.get(0)).U() == 3, "Invalid 'limit' stage: missing or invalid arguments");
                                // P() yields a long, and the cast keeps only its low 32 bits, so a
                                // limit above Integer.MAX_VALUE wraps around.
                                stage = new j33((int) ((m26) args.get(0)).P(), options);
                                break;
                            }
                        case 4:
                            {
                                t15.B(args.size() >= 1, "Invalid 'where' stage: missing or invalid arguments");
                                // Only the first argument becomes the condition; any further
                                // arguments are ignored.
                                stage = new j86(wy2.l((m26) args.get(0)), options);
                                break;
                            }
                        case 5:
                            {
                                // A documents stage takes every argument as a reference (type 8).
                                // No count check is made, so zero arguments give an empty array.
                                ArrayList paths = new ArrayList();
                                Iterator argIterator = args.iterator();
                                while (argIterator.hasNext()) {
                                    m26 reference = (m26) argIterator.next();
                                    t15.B(reference.U() == 8, "Invalid argument type for 'documents' stage: expected reference_value");
                                    paths.add(po4.q(reference.R()));
                                }
                                stage = new ib1((po4[]) paths.toArray(new po4[0]), options);
                                break;
                            }
                        default:
                            m2.e("Unsupported stage type: ".concat(name));
                            return null;
                    }
                    stages.add(stage);
                }
                u11 databaseId = (u11) serializer.b;
                // The pipeline target is built with serializer.b as the database id and the
                // decoded stage list.
                target = new rl5(new xj4(serializer, new cq3(databaseId, 16), stages, null));
            } else {
                dl5 documentsTarget = targetProto.D();
                int count = documentsTarget.x();
                // The assertion requires exactly one entry; any other count fails and reports that
                // count.
                t15.B(count == 1, "DocumentsTarget contained other than 1 document %d", count);
                po4 documentPath = wy2.p(documentsTarget.w());
                // A 4-segment path maps to po4.b, and any other length goes through wy2.E.
                po4 queryPath = documentPath.a.size() == 4 ? po4.b : wy2.E(documentPath);
                target = new sl5(new tg4(queryPath, Collections.EMPTY_LIST).f());
            }
        } else {
            hl5 queryTarget = targetProto.H();
            String parent = queryTarget.x();
            rf5 query = queryTarget.y();
            po4 parentPath = wy2.p(parent);
            po4 path;
            // Same rule as for document targets: a 4-segment parent gives po4.b, otherwise wy2.E
            // gives the path.
            if (parentPath.a.size() == 4) {
                path = po4.b;
            } else {
                path = wy2.E(parentPath);
            }
            int fromCount = query.D();
            String collectionGroup;
            if (fromCount > 0) {
                // At most one from entry is accepted. With none, the path stays as derived and
                // there is no collection group.
                t15.B(fromCount == 1, "StructuredQuery.from with more than one collection is not supported.");
                ye5 from = query.C();
                // When w() holds, from.x() is kept as a collection-group id and the path is left
                // unchanged. Otherwise from.x() is appended to the path.
                if (from.w()) {
                    collectionGroup = from.x();
                } else {
                    path = (po4) path.b(from.x());
                    collectionGroup = null;
                }
            } else {
                collectionGroup = null;
            }
            List filters;
            decodeFilters: {
                if (query.M()) {
                    au1 filter = wy2.m(query.I());
                    // A composite filter without nested composites is unpacked when e() holds.
                    if (filter instanceof ml0) {
                        ml0 composite = (ml0) filter;
                        ArrayList subFilters = composite.a;
                        Iterator iterator = subFilters.iterator();
                        // The loop stops early as soon as a sub-filter is itself an ml0, and then
                        // the whole filter is kept as a single-element list.
                        do {
                            if (!iterator.hasNext()) {
                                if (composite.e()) {
                                    filters = Collections.unmodifiableList(subFilters);
                                    break decodeFilters;
                                }
                                break;
                            }
                        } while (!((au1) iterator.next() instanceof ml0));
                    }
                    filters = Collections.singletonList(filter);
                } else {
                    filters = Collections.EMPTY_LIST;
                }
            }
            int orderCount = query.G();
            List orderBys;
            if (orderCount > 0) {
                ArrayList orders = new ArrayList(orderCount);
                orderBys = orders;
                for (int i = 0; i < orderCount; i++) {
                    mf5 order = query.F(i);
                    bt1 field = bt1.q(order.x().w());
                    int directionOrdinal = order.w().ordinal();
                    int direction;
                    // Ordinal 1 gives direction 1 and ordinal 2 gives direction 2. Ordinal 0 or
                    // any other value fails through t15.s.
                    if (directionOrdinal != 1) {
                        if (directionOrdinal != 2) {
                            t15.s("Unrecognized direction %d", order.w());
                            throw null;
                        }
                        direction = 2;
                    } else {
                        direction = 1;
                    }
                    orders.add(new nz3(direction, field));
                }
            } else {
                orderBys = Collections.EMPTY_LIST;
            }
            // A query without a limit gets -1.
            long limit = query.K() ? query.E().w() : -1L;
            o20 startBound = query.L() ? new o20(query.H().c(), query.H().w()) : null;
            // The end bound negates w() while the start bound keeps it as stored, so the two flags
            // are read in opposite senses.
            o20 endBound = query.J() ? new o20(query.B().c(), !query.B().w()) : null;
            target = new sl5(new ll5(path, collectionGroup, filters, orderBys, limit, startBound, endBound));
        }
        return new ql5(target, targetId, sequence, eh4.LISTEN, version, secondaryVersion, token, null);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Success carries no value; the cast only checks the type, and null passes it.
        Void result = (Void) obj;
        ((TaskCompletionSource) value).setResult(result);
    }

    /**
     * Logs the uncaught exception and submits kv0 with the current time on the executor reached
     * through controller.e.b, then blocks in u16.a until that task ends. Locking on the controller
     * serializes concurrent crashes. A timeout and any other failure are logged separately and not
     * rethrown.
     */
    public final void handleUncaughtException(qz2 settingsProvider, Thread thread, Throwable th) {
        mv0 controller = (mv0) value;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            wb6.K();
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((ax0) controller.e.b).e(new kv0(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                u16.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Stores one value under a key in the LinkedHashMap. Boxed primitives, strings and their boxed
     * arrays are stored as they are. Primitive arrays are copied into boxed arrays, for example
     * int[]{1, 2} becomes Integer[]{1, 2}. null is stored as null, and any other type throws
     * IllegalArgumentException before the map changes.
     */
    public final void putValue(Object obj, String str) {
        Object converted;
        // Fails with NullPointerException on a null key before anything is stored.
        str.getClass();
        Map map = (LinkedHashMap) value;
        if (obj == null) {
            converted = null;
        } else {
            KClass kClass = Reflection.getOrCreateKotlinClass(obj.getClass());
            // obj is always a boxed object here, so each scalar entry must match a wrapper class
            // through the Kotlin class comparison.
            if (kClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)) || kClass.equals(Reflection.getOrCreateKotlinClass(Byte.TYPE)) || kClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)) || kClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)) || kClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)) || kClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE)) || kClass.equals(Reflection.getOrCreateKotlinClass(String.class)) || kClass.equals(Reflection.getOrCreateKotlinClass(Boolean[].class)) || kClass.equals(Reflection.getOrCreateKotlinClass(Byte[].class)) || kClass.equals(Reflection.getOrCreateKotlinClass(Integer[].class)) || kClass.equals(Reflection.getOrCreateKotlinClass(Long[].class)) || kClass.equals(Reflection.getOrCreateKotlinClass(Float[].class)) || kClass.equals(Reflection.getOrCreateKotlinClass(Double[].class)) || kClass.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
                converted = obj;
            } else if (kClass.equals(Reflection.getOrCreateKotlinClass(boolean[].class))) {
                boolean[] booleans = (boolean[]) obj;
                String tag = "WM-Data";
                int length = booleans.length;
                Boolean[] boxedBooleans = new Boolean[length];
                for (int i = 0; i < length; i++) {
                    boxedBooleans[i] = Boolean.valueOf(booleans[i]);
                }
                converted = boxedBooleans;
            } else if (kClass.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                byte[] bytes = (byte[]) obj;
                String tag = "WM-Data";
                int length2 = bytes.length;
                Byte[] boxedBytes = new Byte[length2];
                for (int i2 = 0; i2 < length2; i2++) {
                    boxedBytes[i2] = Byte.valueOf(bytes[i2]);
                }
                converted = boxedBytes;
            } else if (kClass.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                int[] ints = (int[]) obj;
                String tag = "WM-Data";
                int length3 = ints.length;
                Integer[] boxedInts = new Integer[length3];
                for (int i3 = 0; i3 < length3; i3++) {
                    boxedInts[i3] = Integer.valueOf(ints[i3]);
                }
                converted = boxedInts;
            } else if (kClass.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                long[] longs = (long[]) obj;
                String tag = "WM-Data";
                int length4 = longs.length;
                Long[] boxedLongs = new Long[length4];
                for (int i4 = 0; i4 < length4; i4++) {
                    boxedLongs[i4] = Long.valueOf(longs[i4]);
                }
                converted = boxedLongs;
            } else if (kClass.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                float[] floats = (float[]) obj;
                String tag = "WM-Data";
                int length5 = floats.length;
                Float[] boxedFloats = new Float[length5];
                for (int i5 = 0; i5 < length5; i5++) {
                    boxedFloats[i5] = Float.valueOf(floats[i5]);
                }
                converted = boxedFloats;
            } else if (kClass.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                double[] doubles = (double[]) obj;
                String tag = "WM-Data";
                int length6 = doubles.length;
                Double[] boxedDoubles = new Double[length6];
                for (int i6 = 0; i6 < length6; i6++) {
                    boxedDoubles[i6] = Double.valueOf(doubles[i6]);
                }
                converted = boxedDoubles;
            } else {
                // Types not listed above, such as Short, Character or a List, are rejected and the
                // message names the key.
                throw new IllegalArgumentException("Key " + str + " has invalid type " + kClass);
            }
        }
        map.put(str, converted);
    }

    /**
     * Adds each entry through putValue. A rejected type throws mid-loop, leaving any entries
     * already stored in the map.
     */
    public final void putAll(HashMap hashMap) {
        hashMap.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            putValue(entry.getValue(), str);
        }
    }

    /**
     * Resumes each waiting continuation with Unit, in index order, then empties requests.
     */
    public final void resolveAll() {
        hn3 requests = (hn3) value;
        // until(0, c) excludes c. For c = 3 the indexes run 0 to 2; for c = 0 last is -1, so the
        // loop is skipped and only clear runs.
        IntRange range = RangesKt.until(0, requests.c);
        int i = range.getFirst();
        int last = range.getLast();
        if (i <= last) {
            while (true) {
                ((gs0) requests.a[i]).b.resumeWith(Unit.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Clearing comes after all resumes, so each continuation is resumed exactly once per call.
        requests.clear();
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) value).setExtras(bundle);
    }

    public final void setSuppressed(boolean z) {
        fc3 owner = (fc3) value;
        // Forwards the flag to owner.g0, together with owner.L.
        owner.g0.t(owner.L, z);
    }

    /**
     * Writes a message as a group: a start marker with field number i and wire type 3, the body
     * written by the schema, then an end marker with wire type 4. These are protobuf's group start
     * and end wire types.
     */
    public final void writeMessage(int i, Object obj, qv4 schema) throws IOException {
        bg0 output = (bg0) value;
        f1 message = (f1) obj;
        output.w(i, 3);
        schema.i(message, output.a);
        output.w(i, 4);
    }

    /**
     * Kind 12 wraps a platform ContentInfo.Builder for the clip and the int source. The
     * builder-interface methods then forward to it.
     */
    public TaggedHolder(ClipData clipData, int i) {
        this.kind = 12;
        this.value = new ContentInfo.Builder(clipData, i);
    }

    /**
     * Kind 17 wraps the view in an xg1.
     */
    public TaggedHolder(TextView textView) {
        this.kind = 17;
        this.value = new xg1(textView);
    }

    /**
     * Kind 4 stores an AtomicBoolean with the given initial value.
     */
    public TaggedHolder(boolean z) {
        this.kind = 4;
        this.value = new AtomicBoolean(z);
    }

    /**
     * Kind 11: the module argument is ignored, and only the provider is kept for get to delegate
     * to.
     */
    public TaggedHolder(Object module, javax.inject.Provider provider) {
        this.kind = 11;
        this.value = provider;
    }

    /**
     * Kind 9 rejects a null output with NullPointerException, then links the output back to this
     * holder through output.a, which writeMessage later passes to the schema.
     */
    public TaggedHolder(bg0 output) {
        this.kind = 9;
        Objects.requireNonNull(output, "output");
        this.value = output;
        output.a = this;
    }
}
