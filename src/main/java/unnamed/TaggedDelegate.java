/*
 * Bundles many unrelated behaviours into one class: each constructor picks an integer tag and
 * fills the two untyped slots, primary and secondary, and each method casts those slots to the
 * types it needs. A method called on an instance built for a different tag fails with a
 * ClassCastException or works on the wrong objects. The behaviours include a cross-process file
 * lock, a queue that runs asynchronous steps one after another, view-to-window matrix
 * accumulation, size rules for a floating action button, provider factories, serializer caches,
 * parsing of CAN response text, batched text edits, connectivity monitoring, crash report handling
 * and action mode callbacks. Only get and toString branch on the tag themselves. The slots are not
 * final: applyEdits and lockFile replace them, so those instances carry state from one call to the
 * next.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.EditText;

import com.daltafen.core.obd.Protocol;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import retrofit2.Call;
import retrofit2.CallAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Multi-purpose holder; {@link #tag} selects which of the behaviours below the instance serves.
 */
public class TaggedDelegate implements
        Component,
        WindowTransform,
        javax.inject.Provider,
        ParameterizedLookup,
        ProtocolHandler,
        ProgressCallback,
        Releasable,
        Startable,
        SuccessContinuation,
        CallAdapter,
        SizeProvider,
        LayoutParamsProvider,
        StreamListener {
    /**
     * Shared by every instance built from a RemoteStore, which stores it as the secondary slot.
     */
    public static final IndexedCallback SHARED_POOL = new IndexedCallback(9);
    /**
     * Holds the first object of the current role. Its type depends entirely on the tag, and every
     * method casts it without checking.
     */
    public Object primary;
    /**
     * Holds the second object of the current role. For the file lock roles it is set or cleared at
     * run time rather than only in the constructor.
     */
    public Object secondary;
    /**
     * Fixed by the constructor. It picks the role, but only get and toString read it; other
     * methods assume the caller already knows it.
     */
    public final int tag;

    /**
     * Tag 1 pairs the store with the shared static pool instead of creating a new one.
     */
    public TaggedDelegate(RemoteStore delegate) {
        this.tag = 1;
        this.primary = delegate;
        this.secondary = SHARED_POOL;
    }

    /**
     * Tag 6 stores the same delegate in both slots, so methods reading either slot see the same
     * object.
     */
    public TaggedDelegate(WrappedTarget delegate) {
        this.tag = 6;
        this.secondary = delegate;
        this.primary = delegate;
    }

    /**
     * Tag 4 keeps only the key and the cache; the client argument is not stored.
     */
    public TaggedDelegate(String key, TextUtil cache, ClientHandle client) {
        this.tag = 4;
        this.secondary = key;
        this.primary = cache;
    }

    /**
     * Tag 2 is a connectivity monitor. Its secondary list collects the listeners that
     * notifyConnectivity informs. The application context must be an Application, or the cast
     * throws. The lifecycle and memory callbacks share one AtomicBoolean so they agree on whether
     * the app is in the background.
     */
    public TaggedDelegate(Context delegate) {
        this.tag = 2;
        this.secondary = new ArrayList();
        com.google.android.gms.common.internal.Preconditions.checkArgument(delegate != null, "Context must be non-null");
        this.primary = delegate;
        ConnectivityManager connectivityManager = (ConnectivityManager)delegate.getSystemService("connectivity");
        Application application = (Application)delegate.getApplicationContext();
        AtomicBoolean inBackground = new AtomicBoolean();
        application.registerActivityLifecycleCallbacks(new ForegroundCallbacks(this, inBackground));
        application.registerComponentCallbacks(new MemoryCallbacks(inBackground));
        // With a ConnectivityManager, changes come from the default network callback; without one,
        // the legacy connectivity broadcast is used instead. In both cases the callback receives
        // this instance.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this, 1));
        } else {
            delegate.registerReceiver(new ConnectivityReceiver(this, 1), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

    }

    /**
     * Builds a tag 0 instance holding the config and whatever the resolver finds for its
     * descriptor.
     */
    public static TaggedDelegate fromConfig(ConfigSource config) {
        return new TaggedDelegate(0, config, Resolver.lookup(config.descriptor()));
    }

    /**
     * Creates or opens the lock file under the app's files directory and blocks in lock() until
     * this process holds the exclusive lock. On success it returns a tag 18 holder with the
     * channel as primary and the lock as secondary, and the caller must later call release(). On
     * any failure it logs, releases whatever was already acquired and returns null, so callers
     * must handle null. OverlappingFileLockException is thrown when this JVM already holds a lock
     * on the same file.
     */
    public static TaggedDelegate acquireFidLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = (new RandomAccessFile(lockFile, "rw")).getChannel();
            lock = channel.lock();
            return new TaggedDelegate(18, channel, lock, false);
        } catch (IOException | Error | OverlappingFileLockException error) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
            // Only the steps that succeeded need undoing. A null lock means lock() threw, and a
            // null channel means opening failed.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    /**
     * Releases the lock before closing its channel. A failure in either step is only logged, and
     * if release() throws, close() is skipped.
     */
    @Override
    public void release() {
        try {
            ((FileLock)this.secondary).release();
            ((FileChannel)this.primary).close();
        } catch (IOException error) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", error);
        }
    }

    /**
     * Forwards to the wrapped listener in primary. dispatchEvent and attachListener below forward
     * the same way.
     */
    @Override
    public void flushPending() {
        ((StreamListener)this.primary).flushPending();
    }

    /**
     * Runs each step only after the step from the previous call has finished, even across threads.
     * getAndSet puts this call's placeholder future in primary and returns the one stored by the
     * call before, and the step's task is registered as a listener on that earlier future through
     * the sequencing executor. The first call waits on the completed future set by the tag 23
     * constructor, so it starts at once. The caller gets a non-cancelling view of the task. A null
     * executor throws NullPointerException before any state changes.
     */
    public ListenableFuture chainFuture(AsyncStep invocation, Executor executor) {
        if (executor != null) {
            SequencedExecutor invoker = new SequencedExecutor(RunState.NOT_RUN);
            invoker.delegate = executor;
            invoker.sequencer = this;
            IndexedTask listener = new IndexedTask(23, invoker, invocation);
            PendingFuture chain = new PendingFuture();
            AtomicReference latest = (AtomicReference)this.primary;
            ListenableFuture prev = (ListenableFuture)latest.getAndSet(chain);
            ListenableTask sync = new ListenableTask();
            sync.task = new AsyncRunner(sync, listener);
            prev.addListener(sync, invoker);
            ListenableFuture future = FutureUtils.nonCancelling(sync);
            // The same completion listener is attached to both the returned future and the task
            // and runs on the direct executor, so it runs without a thread hop when either one
            // completes.
            CompletionListener listener1 = new CompletionListener(sync, chain, prev, future, invoker, 2);
            z81 direct = z81.INSTANCE;
            future.addListener(listener1, direct);
            sync.addListener(listener1, direct);
            return future;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Builds into m the transform from the view's coordinates to the window. It recurses to the
     * top-most View ancestor first, so outer transforms go into m before inner ones. Each view
     * adds a translation by its negated scroll, then its offset, then its own matrix when that is
     * not the identity. The primary scratch array is overwritten on every step, so one instance
     * must not be used from two threads at once.
     */
    public void accumulateTransform(View view, float[] m) {
        float[] scratch = (float[])this.primary;
        ViewParent parent = view.getParent();
        float dx;
        float dy;
        // An inner view uses its left and top relative to its parent. The top-most view has no
        // View parent, so it uses its location in the window instead. Example with only
        // translations: root at window (0, 100) scrolled 30 down, and a child at left 10, top 20
        // with no scroll. The total is (0, 70) plus (10, 20), which is (10, 90).
        if (parent instanceof View) {
            View parentView = (View)parent;
            this.accumulateTransform(parentView, m);
            dx = -(float)view.getScrollX();
            dy = -(float)view.getScrollY();
            MatrixOps.resetToIdentity(scratch);
            MatrixOps.translate(scratch, dx, dy);
            MatrixMath.multiplyInto(m, scratch);
            dx = (float)view.getLeft();
            dy = (float)view.getTop();
            MatrixOps.resetToIdentity(scratch);
            MatrixOps.translate(scratch, dx, dy);
            MatrixMath.multiplyInto(m, scratch);
        } else {
            int[] location = (int[])this.secondary;
            view.getLocationInWindow(location);
            dx = -(float)view.getScrollX();
            dy = -(float)view.getScrollY();
            MatrixOps.resetToIdentity(scratch);
            MatrixOps.translate(scratch, dx, dy);
            MatrixMath.multiplyInto(m, scratch);
            dx = (float)location[0];
            dy = (float)location[1];
            MatrixOps.resetToIdentity(scratch);
            MatrixOps.translate(scratch, dx, dy);
            MatrixMath.multiplyInto(m, scratch);
        }

        // The view's own matrix holds its translation, scale and rotation; skipping the identity
        // saves a copy and a multiply.
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            GraphicsUtils.copyFrom(matrix, scratch);
            MatrixMath.multiplyInto(m, scratch);
        }

    }

    /**
     * Computes the height the button should take, and falls back to the wrapped view's measured
     * height whenever that height cannot be taken from the parent. Missing layout params count as
     * height 0.
     */
    @Override
    public int measuredHeight() {
        View wrapped = (ExtendedFloatingActionButton)((TaggedHandler)this.primary).delegate;
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.secondary;
        int holderHeight = button.getLayoutParams() != null ? button.getLayoutParams().height : 0;
        // MATCH_PARENT: if the parent is a View that does not wrap its content, the height is the
        // parent's height minus its vertical padding and the button's vertical margins. Example:
        // parent height 200, padding 8 and 8, margins 4 and 4 gives 176.
        if (holderHeight == -1) {
            if (!(button.getParent() instanceof View)) {
                return wrapped.getMeasuredHeight();
            } else {
                View parent = (View)button.getParent();
                ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
                if (parentLayoutParams != null && parentLayoutParams.height == -2) {
                    return wrapped.getMeasuredHeight();
                } else {
                    int parentHeightPadding = parent.getPaddingTop() + parent.getPaddingBottom();
                    int verticalMargin = 0;
                    if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)button.getLayoutParams();
                        if (marginLayoutParams != null) {
                            verticalMargin = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                        }
                    }

                    return parent.getHeight() - verticalMargin - parentHeightPadding;
                }
            }
        } else {
            // A fixed height is used as is; 0 and WRAP_CONTENT fall back to the measured height.
            return holderHeight != 0 && holderHeight != -2 ? holderHeight : wrapped.getMeasuredHeight();
        }
    }

    /**
     * Unlike measuredHeight, this ignores the button's own width parameter and always tries to
     * fill the parent. Example: parent width 360, padding 16 and 16, margins 8 and 8 gives 312.
     * The wrapped handler's width is used when there is no View parent or the parent wraps its
     * content.
     */
    @Override
    public int measuredWidth() {
        TaggedHandler wrapped = (TaggedHandler)this.primary;
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.secondary;
        if (!(button.getParent() instanceof View)) {
            return wrapped.measuredWidth();
        } else {
            View parent = (View)button.getParent();
            ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
            if (parentLayoutParams != null && parentLayoutParams.width == -2) {
                return wrapped.measuredWidth();
            } else {
                int parentWidthPadding = parent.getPaddingLeft() + parent.getPaddingRight();
                int horizontalMargin = 0;
                if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)button.getLayoutParams();
                    if (marginLayoutParams != null) {
                        horizontalMargin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    }
                }

                return parent.getWidth() - horizontalMargin - parentWidthPadding;
            }
        }
    }

    @Override
    public void dispatchEvent(MessageSource event) {
        ((StreamListener)this.primary).dispatchEvent(event);
    }

    @Override
    public void attachListener(HeaderBlock listener) {
        ((StreamListener)this.primary).attachListener(listener);
    }

    /**
     * End padding of the button, which depends on layout direction; getStartInset below is its
     * counterpart.
     */
    @Override
    public int getEndInset() {
        return ((ExtendedFloatingActionButton)this.secondary).getPaddingEnd();
    }

    /**
     * Despite its name, pts is treated as a matrix: it is reset to the identity and then receives
     * the view-to-window transform, so any previous contents are lost.
     */
    @Override
    public void mapPoints(View view, float[] pts) {
        MatrixOps.resetToIdentity(pts);
        this.accumulateTransform(view, pts);
    }

    /**
     * Each call builds a new object and calls get() on both providers again, so nothing is cached
     * here. Tag 9 builds the Bluetooth repository; every other tag builds the context service.
     */
    @Override
    public Object get() {
        Object result;
        switch (this.tag) {
            case 9:
                BluetoothAdapter adapter = (BluetoothAdapter)((javax.inject.Provider)this.primary).get();
                SharedPreferences preferences = (SharedPreferences)((javax.inject.Provider)this.secondary).get();
                result = new BluetoothRepository(adapter, preferences);
                break;
            default:
                Context context = (Context)((javax.inject.Provider)this.primary).get();
                ServiceHandle service = (ServiceHandle)((javax.inject.Provider)this.secondary).get();
                result = new ContextService(context, service);
        }

        return result;
    }

    @Override
    public int getStartInset() {
        return ((ExtendedFloatingActionButton)this.secondary).getPaddingStart();
    }

    /**
     * Two-level cache. The first level maps the Java class to a soft-referenced table that is
     * recreated if the collector clears it. The second level maps the list of type-argument keys
     * to a boxed result. An empty args list is a valid key of its own.
     */
    @Override
    public Object invokeCached(KClass intrinsicType, ArrayList args) {
        CacheClassValue cache = (CacheClassValue)this.secondary;
        Class type = JvmClassMappingKt.getJavaClass(intrinsicType);
        SoftCacheEntry value = (SoftCacheEntry)cache.get(type);
        Object cachedImpl = value.reference.get();
        // Double-checked: the reference is read again while holding the entry's lock, so two
        // threads that both see a cleared reference still end up sharing one new table.
        if (cachedImpl == null) {
            synchronized(value) {
                cachedImpl = value.reference.get();
                if (cachedImpl == null) {
                    cachedImpl = new ParameterizedCache();
                    value.reference = new SoftReference<>(cachedImpl);
                }
            }
        }

        ParameterizedCache impl = (ParameterizedCache)cachedImpl;
        ArrayList keys = new ArrayList<>(args.size());

        for (KType item : (ArrayList<KType>)args) {
            keys.add(new TypeArgumentKey(item));
        }

        ConcurrentHashMap entries = impl.entries;
        Object existing = entries.get(keys);
        if (existing == null) {
            Object outcome;
            // A throwing factory is stored as a failure result, so the same class and arguments
            // return that failure later instead of calling the factory again.
            try {
                outcome = (SerializerHandle)((Function2)this.primary).invoke(intrinsicType, args);
            } catch (Throwable error) {
                outcome = new FailureResult2(error);
            }

            BoxedResult created = new BoxedResult(outcome);
            // Two threads may both run the factory, but putIfAbsent keeps only the first stored
            // result, and both callers return that one.
            existing = entries.putIfAbsent(keys, created);
            if (existing == null) {
                existing = created;
            }
        }

        return ((BoxedResult)existing).value;
    }

    /**
     * Counts the outcome before forwarding: OK statuses go to the third counter and all others to
     * the fourth, so counters are updated even if the wrapped listener throws.
     */
    @Override
    public void handleStatus(CallStatus status, RpcStage delegate, HeaderBlock dataSource) {
        MultiHolder counters = ((TracedChannel)this.secondary).owner.counters;
        if (status.isOk()) {
            ((CallCounter)counters.third).increment();
        } else {
            ((CallCounter)counters.fourth).increment();
        }

        ((StreamListener)this.primary).handleStatus(status, delegate, dataSource);
    }

    @Override
    public Type responseType() {
        return (Type)this.primary;
    }

    /**
     * With no executor the call is returned unchanged; otherwise it is wrapped so that it runs
     * through that executor.
     */
    @Override
    public Object adapt(Call call) {
        Executor executor = (Executor)this.secondary;
        Object result;
        if (executor == null) {
            result = call;
        } else {
            result = new ExecutorCallDelegate(executor, call);
        }

        return result;
    }

    /**
     * Single-level version of invokeCached, keyed by Java class only. Here a throwing factory
     * propagates and nothing is stored, so the next call tries again. Under contention the factory
     * may run more than once, but only the first stored entry is returned.
     */
    @Override
    public SerializerHandle getOrCreateInvoker(KClass intrinsicType) {
        ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
        Class type = JvmClassMappingKt.getJavaClass(intrinsicType);
        Object value = cache.get(type);
        if (value == null) {
            value = new CacheEntry((SerializerHandle)((Function1)this.primary).invoke(intrinsicType));
            Object existing = cache.putIfAbsent(type, value);
            if (existing != null) {
                value = existing;
            }
        }

        return ((CacheEntry)value).serializer;
    }

    /**
     * Width is always MATCH_PARENT. The button's height is copied, except that 0 (including
     * missing layout params) becomes WRAP_CONTENT.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.secondary;
        int height = button.getLayoutParams() != null ? button.getLayoutParams().height : 0;
        return new ViewGroup.LayoutParams(-1, height == 0 ? -2 : height);
    }

    @Override
    public void onProgress(int currentFrame, float progress) {
    }

    /**
     * Parses adapter text for one request into payloads grouped by CAN id. The first line must
     * echo the trimmed command. Every later line that parses as a valid frame is grouped by id.
     * Each group is checked against the header bytes expected from the command and its data
     * joined, and the result holds one frame per id. Malformed input throws ResponseException or
     * FrameMismatchException, and the catch at the end rethrows any throwable unchanged.
     */
    @Override
    public ParseResult parseResponse(RequestInfo request, String response) {
        try {
            Protocol protocol = (Protocol)this.primary;
            String command = request.command;
            // Any occurrence of NO DATA, anywhere in the text, ends parsing with an empty result
            // for the protocol.
            if (StringsKt.contains(response, "NO DATA", false)) {
                return new NoDataResult(protocol);
            }

            SparseArray frames = new SparseArray();
            // Lines end with a carriage return, optionally followed by a second one and the prompt
            // character. With no match at all, the whole response becomes one line.
            Pattern linePattern = Pattern.compile("\r(\r>)?");
            Matcher lineMatcher = linePattern.matcher(response);
            List parts;
            if (!lineMatcher.find()) {
                parts = CollectionsKt.listOf(response.toString());
            } else {
                ArrayList found = new ArrayList<>(10);
                int from = 0;
                do {
                    found.add(response.subSequence(from, lineMatcher.start()).toString());
                    from = lineMatcher.end();
                } while (lineMatcher.find());
                found.add(response.subSequence(from, response.length()).toString());
                parts = found;
            }

            Collection emptyList = CollectionsKt.emptyList();
            Collection matrixRows = emptyList;
            // Drops trailing empty lines the way String.split does, so a response ending in the
            // separator gives no empty last line. If every line is empty, the list is empty.
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String)iterator.previous()).length() != 0) {
                        matrixRows = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            String[] lines = (String[])matrixRows.toArray(new String[0]);

            // trim the command the same way String.trim() would
            int end = command.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean blank = command.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }

            // An empty response or one whose first line is not the echoed command cannot be
            // matched to this request.
            if (lines.length == 0 || !Intrinsics.areEqual(command.subSequence(start, end + 1).toString(), lines[0])) {
                RawResponse raw = new RawResponse(response);
                throw new ResponseException(request, raw);
            }

            // Lines that do not form valid frames are dropped silently. The rest are grouped by
            // CAN id in arrival order before being sorted.
            for (int lineIndex = 1; lineIndex < lines.length; lineIndex++) {
                String line = lines[lineIndex];
                CanFrameFormat format = (CanFrameFormat)this.secondary;
                Obd2Response frame = new Obd2Response(line, format);
                if (frame.valid) {
                    LinkedList sameId = (LinkedList)frames.get(frame.canId);
                    if (sameId == null) {
                        sameId = new LinkedList<>();
                        frames.put(frame.canId, sameId);
                    }
                    sameId.add(frame);
                }
            }

            // No valid frame at all counts as an unreadable response.
            if (frames.size() == 0) {
                RawResponse raw = new RawResponse(response);
                throw new ResponseException(request, raw);
            }

            int headerEnd = command.length() - 1;
            boolean headerStartFound = false;
            int headerStart = 0;
            while (headerStart <= headerEnd) {
                boolean blank = command.charAt(!headerStartFound ? headerStart : headerEnd) <= ' ';
                if (!headerStartFound) {
                    if (!blank) {
                        headerStartFound = true;
                        continue;
                    }
                    headerStart++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                headerEnd--;
            }
            // The trim loop leaves headerEnd on the last non-blank character; adding one makes it
            // the exclusive end for subSequence.
            headerEnd++;

            CharSequence header = command.subSequence(headerStart, headerEnd).toString();
            // The command is split on single spaces, and trailing empty tokens are dropped as with
            // the lines. Each token is parsed as one hexadecimal header byte, and a token that is
            // not hex rejects the response.
            Pattern spacePattern = Pattern.compile(" ");
            Matcher spaceMatcher = spacePattern.matcher(header);
            List tokens;
            if (!spaceMatcher.find()) {
                tokens = CollectionsKt.listOf(header.toString());
            } else {
                ArrayList found = new ArrayList<>(10);
                int from = 0;
                do {
                    found.add(header.subSequence(from, spaceMatcher.start()).toString());
                    from = spaceMatcher.end();
                } while (spaceMatcher.find());
                found.add(header.subSequence(from, header.length()).toString());
                tokens = found;
            }

            Collection headerTokens = emptyList;
            if (!tokens.isEmpty()) {
                ListIterator iterator = tokens.listIterator(tokens.size());
                while (iterator.hasPrevious()) {
                    if (((String)iterator.previous()).length() != 0) {
                        headerTokens = CollectionsKt.take(tokens, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            String[] mx = (String[])headerTokens.toArray(new String[0]);
            int headerLength = mx.length;
            // Example: command 01 0C gives tokens 01 and 0C and expected bytes 65 and 12 (0x41,
            // 0x0C).
            Integer[] expected = new Integer[headerLength];
            int tokenCount = mx.length;
            int j = 0;
            while (j < tokenCount) {
                try {
                    int parsed = Integer.parseInt(mx[j], 16);
                    // the first header byte of a response is the request mode plus 0x40
                    if (j == 0) {
                        parsed += 64;
                    }
                    expected[j] = parsed;
                    j++;
                } catch (NumberFormatException error) {
                    RawResponse raw = new RawResponse(response);
                    throw new ResponseException(request, raw);
                }
            }

            // Holds the joined payload per CAN id; SparseArray keeps ids in ascending order, which
            // fixes the order of the result.
            SparseArray payloads = new SparseArray();
            int idCount = frames.size();
            for (int idIndex = 0; idIndex < idCount; idIndex++) {
                int canId = frames.keyAt(idIndex);
                LinkedList lfr = (LinkedList)frames.get(canId);
                if (lfr == null || lfr.size() == 0) {
                    RawResponse raw = new RawResponse(response);
                    throw new ResponseException(request, raw);
                }

                LinkedList frameData = new LinkedList<>();
                // Multi-frame path. After sorting, each frame's mode must equal its position (0,
                // 1, 2 and so on), and no frame may be a single frame. The first frame supplies
                // the declared total length and carries the header bytes, which are not part of
                // the payload.
                if (lfr.size() > 1) {
                    CollectionsKt.sort(lfr);
                    int size = lfr.size();
                    int frameIndex = 0;
                    int remaining = 0;
                    int totalLength = 0;
                    while (true) {
                        if (frameIndex < size) {
                            Obd2Response f1 = (Obd2Response)lfr.get(frameIndex);
                            if (f1.singleFrame) {
                                throw new FrameMismatchException(f1, response);
                            }
                            if (f1.mode != frameIndex) {
                                throw new FrameMismatchException(f1, response);
                            }
                            List data = f1.data;
                            if (frameIndex == 0) {
                                totalLength = f1.payloadLength;
                                int left = totalLength;
                                for (int y = 0; y < headerLength; y++) {
                                    // Only the first two header bytes are compared, but every
                                    // header byte still counts against the declared length and is
                                    // cut from the first frame's data.
                                    if (y == 0 || y == 1) {
                                        Integer expectedByte = expected[y];
                                        int actual = ((Number)data.get(y)).intValue();
                                        if (expectedByte == null || expectedByte.intValue() != actual) {
                                            throw new FrameMismatchException(f1, response);
                                        }
                                    }
                                    left--;
                                }
                                frameData.addAll(data.subList(headerLength, data.size()));
                                // Example: declared length 20, two header bytes and 6 data bytes
                                // in the first frame give 4 payload bytes and 14 still expected.
                                remaining = left - (data.size() - headerLength);
                                frameIndex++;
                                continue;
                            }
                            // Later frames add bytes until the declared length is reached; a frame
                            // larger than what is left is cut short. Example: with 14 left, frames
                            // of 7 and 7 bytes bring it to 0, and any further frame ends the loop.
                            if (remaining >= 1) {
                                if (remaining >= data.size()) {
                                    frameData.addAll(data);
                                    remaining -= data.size();
                                } else {
                                    frameData.addAll(data.subList(0, remaining));
                                    remaining = 0;
                                }
                                frameIndex++;
                                continue;
                            }
                        }
                        // The loop ends when the frames run out or nothing remains. The joined
                        // payload plus the header must then match the declared length exactly. In
                        // the example, 18 plus 2 equals 20.
                        if (frameData.size() + headerLength != totalLength) {
                            RawResponse raw = new RawResponse(response);
                            throw new ResponseException(request, raw);
                        }
                        break;
                    }
                } else {
                    // A lone frame must be a single frame at position 0. Its header bytes are
                    // checked the same way, and the remaining bytes are the payload. Example: data
                    // 65, 12, 26, 248 for expected bytes 65 and 12 gives payload 26, 248.
                    Obd2Response single = (Obd2Response)CollectionsKt.first(lfr);
                    if (single.mode != 0 || !single.singleFrame) {
                        throw new FrameMismatchException(single, response);
                    }
                    List data = single.data;
                    if (data.isEmpty()) {
                        throw new FrameMismatchException(single, response);
                    }
                    // 0x7F marks a negative response, 0x54 is skipped as well
                    if (((Number)CollectionsKt.first(data)).intValue() != 127 && ((Number)CollectionsKt.first(data)).intValue() != 84) {
                        // Header bytes are read by index, so the frame must hold at least as many
                        // bytes as the command has tokens. The frames skipped by the byte check
                        // above leave no payload, so their id gets no entry below.
                        if (headerLength > data.size()) {
                            throw new FrameMismatchException(single, response);
                        }
                        for (int y = 0; y < headerLength; y++) {
                            if (y == 0 || y == 1) {
                                Integer expectedByte = expected[y];
                                int actual = ((Number)data.get(y)).intValue();
                                if (expectedByte == null || expectedByte.intValue() != actual) {
                                    throw new FrameMismatchException(single, response);
                                }
                            }
                        }
                        frameData.addAll(data.subList(headerLength, data.size()));
                    }
                }

                // Ids whose payload ended up empty are left out of the result rather than reported
                // as empty.
                if (frameData.size() > 0) {
                    payloads.put(canId, frameData);
                }
            }

            LinkedList results = new LinkedList<>();
            int payloadCount = payloads.size();
            for (int index = 0; index < payloadCount; index++) {
                int canId = payloads.keyAt(index);
                Object payload = payloads.valueAt(index);
                results.add(new ResponseFrame2(canId, protocol, (List)payload));
            }

            return new FrameListResult(results);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies a batch of edit operations in order to the secondary buffer and returns the new
     * editor state, which also replaces primary. If an operation throws, the ones before it stay
     * applied, and a RuntimeException is raised that names the buffer length, composition and
     * selection and lists every operation, with the failing one passed to the formatting lambda.
     */
    public ViewState3 applyEdits(List input) {
        SelectionRange selectionRange = null;
        EditOperation it = null;
        try {
            int count = input.size();
            it = null;

            for (int i = 0; i < count; ++i) {
                it = (EditOperation)input.get(i);
                it.applyTo((TextBuffer)this.secondary);
            }
        } catch (Exception error) {
            StringBuilder sb = new StringBuilder();
            int length = ((TextBuffer)this.secondary).content.getLength();
            String composition = String.valueOf(((TextBuffer)this.secondary).composition());
            TextBuffer buffer = (TextBuffer)this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + SelectionRange.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionsKt.joinTo(input, sb, "\n", "", "", -1, "...", new IndexedLambda(12, it, this));
            String message = sb.toString();
            throw new RuntimeException(message, error);
        }

        TextBuffer buffer = (TextBuffer)this.secondary;
        CopyPayload annotatedString = new CopyPayload(buffer.content.toString());
        long selection = RangePacking.pack(buffer.selectionStart, buffer.selectionEnd);
        SelectionRange current = new SelectionRange(selection);
        // Keeps the direction of the previous state's selection. When it was reversed, the
        // buffer's selection is stored with start and end swapped. Example: buffer selection 2..5
        // after a reversed previous selection becomes 5..2.
        if (!SelectionRange.isReversed(((ViewState3)this.primary).selection)) {
            selectionRange = current;
        }

        long edit = selectionRange != null ? selectionRange.packed
                : RangePacking.pack(SelectionRange.endOf(selection), SelectionRange.startOf(selection));
        SelectionRange composition = ((TextBuffer)this.secondary).composition();
        ViewState3 editorState = new ViewState3(annotatedString, edit, composition);
        this.primary = editorState;
        return editorState;
    }

    /**
     * Reports false when there is no active network as well as when one exists but is not
     * connected.
     */
    public boolean isNetworkAvailable() {
        Context context = (Context)this.primary;
        NetworkInfo activeNetwork = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Schedules the tag 23 runnable of this instance to run 15 seconds (15000 ms) later on the
     * work queue; nothing runs immediately.
     */
    @Override
    public void start() {
        WorkQueue queue = (WorkQueue)this.primary;
        IndexedRunnable main = new IndexedRunnable(this, 23);
        queue.scheduleAfterDelay(TimerKind.INDEX_BACKFILL, 15000L, main);
    }

    /**
     * Takes an exclusive lock on the file at the path in primary. A tag 25 instance stores the
     * given path plus .lck, so cache becomes cache.lck. The call does nothing once secondary holds
     * the open channel, so repeated calls keep one lock. Missing parent directories are created.
     * Opening a FileOutputStream truncates the file, and lock() blocks until the lock is held.
     */
    public void lockFile() throws IOException {
        String lockPath = (String)this.primary;
        if (this.secondary == null) {
            try {
                File lockFile = new File(lockPath);
                File lockDir = lockFile.getParentFile();
                if (lockDir != null) {
                    lockDir.mkdirs();
                }

                FileChannel channel = (new FileOutputStream(lockFile)).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable error) {
                AbstractInterruptibleChannel channel = (FileChannel)this.secondary;
                if (channel != null) {
                    channel.close();
                }

                this.secondary = null;
                throw new IllegalStateException("Unable to lock file: '" + lockPath + "'.", error);
            }

        }
    }

    /**
     * Changes the data of the intent stored in primary before each launch, so every call reuses
     * the same intent and options bundle.
     */
    public void openUri(Context context, Uri uri) {
        ((Intent)this.primary).setData(uri);
        context.startActivity((Intent)this.primary, (Bundle)this.secondary);
    }

    /**
     * Continuation on the user's choice about cached crash reports. False deletes the cached crash
     * files and all three report directories, marks the reports as handled and returns an already
     * completed task. True completes the data collection token and chains the task in primary so
     * that it continues on the controller's worker executor.
     */
    @Override
    public Task then(Object value) {
        Boolean send = (Boolean)value;
        CrashReportController controller = (CrashReportController)this.secondary;
        Task result;
        if (!send.booleanValue()) {
            // Level 2 is VERBOSE and level 3 below is DEBUG, so these messages appear only when
            // logging for the tag is enabled at that level.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable)null);
            }

            RemoteStore fileStore = controller.fileStore;
            CrashFileFilter filter = CrashReportController.CRASH_FILE_FILTER;
            for (File file : (List<File>)RemoteStore.safeList(((File)fileStore.baseDir).listFiles(filter))) {
                file.delete();
            }

            RemoteStore reportStore = ((ReportPersistence)controller.coordinator.persistence).fileStore;
            ReportPersistence.deleteFiles(RemoteStore.safeList(((File)reportStore.reportsDir).listFiles()));
            ReportPersistence.deleteFiles(RemoteStore.safeList(((File)reportStore.priorityReportsDir).listFiles()));
            ReportPersistence.deleteFiles(RemoteStore.safeList(((File)reportStore.nativeReportsDir).listFiles()));
            controller.reportsHandled.trySetResult((Object)null);
            result = Tasks.forResult((Object)null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable)null);
            }

            CollectionConsent consent = controller.collectionConsent;
            if (send.booleanValue()) {
                ((TaskCompletionSource)consent.dataCollectionToken).trySetResult((Object)null);
                result = ((Task)this.primary).onSuccessTask((WorkerExecutor)controller.worker.executor, new TaggedHandler(this, 17));
            } else {
                Failures.raise("An invalid data collection token was used.");
                result = null;
            }
        }

        return result;
    }

    /**
     * Only tag 29 gives a description naming its delegate; other tags use the default Object text.
     */
    @Override
    public String toString() {
        String text;
        switch (this.tag) {
            case 29:
                ToStringBuilder helper = ToStringHelpers.helperFor(this);
                helper.add((StreamListener)this.primary, "delegate");
                text = helper.toString();
                break;
            default:
                text = super.toString();
        }

        return text;
    }

    /**
     * Content capture autofill ids exist from API 29; older devices get null, which callers must
     * accept.
     */
    public AutofillId autofillIdFor(long marker) {
        AutofillId result;
        if (Build.VERSION.SDK_INT >= 29) {
            result = ContentCaptureHelper.newAutofillId((ContentCaptureSession)this.primary, ((View)this.secondary).getAutofillId(), marker);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Tells the wrapped framework callback first, with the mode wrapped, then tears down the
     * compat UI. A pending popup show is removed, and any running fade of the mode bar is
     * cancelled so that only the new fade to transparent drives its alpha. Finally the active mode
     * is cleared, insets are requested again and the delegate's state is updated.
     */
    public void onActionModeDestroyed(ActionMode mode) {
        MultiHolder wrapper = (MultiHolder)this.primary;
        ((android.view.ActionMode.Callback)wrapper.first).onDestroyActionMode(wrapper.wrapMode(mode));
        CompatDelegate delegate = (CompatDelegate)this.secondary;
        if (delegate.modePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }

        if (delegate.modeBar != null) {
            ViewPropertyAnimatorCompat running = delegate.modeFade;
            if (running != null) {
                running.cancel();
            }

            ViewPropertyAnimatorCompat fade = ViewCompat.animate(delegate.modeBar);
            fade.alpha(0.0F);
            delegate.modeFade = fade;
            fade.setListener(new AnimationEndListener(this, 2));
        }

        delegate.activeMode = null;
        View root = delegate.contentRoot;
        root.requestApplyInsets();
        delegate.updateState();
    }

    /**
     * Platform menus are wrapped once and cached in the holder's fourth map, so later prepare
     * calls for the same menu pass the same wrapper to the callback.
     */
    public boolean onActionModePrepared(ActionMode mode, Menu menu) {
        View root = ((CompatDelegate)this.secondary).contentRoot;
        root.requestApplyInsets();
        MultiHolder parentMode = (MultiHolder)this.primary;
        android.view.ActionMode.Callback callback = (android.view.ActionMode.Callback)parentMode.first;
        SupportActionModeWrapper wrappedMode = parentMode.wrapMode(mode);
        SimpleArrayMap menus = (SimpleArrayMap)parentMode.fourth;
        Menu wrappedMenu = (Menu)menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context)parentMode.second, (SupportMenu)menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * Iterates while holding the lock on the listener list, so code that adds or removes listeners
     * must lock the same list. Each listener gets REACHABLE or UNREACHABLE.
     */
    public void notifyConnectivity(boolean isConnected) {
        synchronized((ArrayList)this.secondary) {
            for (StatusListener listener : (ArrayList<StatusListener>)this.secondary) {
                NetworkStatus status;
                if (isConnected) {
                    status = NetworkStatus.REACHABLE;
                } else {
                    status = NetworkStatus.UNREACHABLE;
                }

                listener.accept(status);
            }
        }
    }

    /**
     * Returning to the foreground only ever reports a reachable network; with no connection
     * nothing is sent from here.
     */
    public void onForeground() {
        LogUtil.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.");
        if (this.isNetworkAvailable()) {
            this.notifyConnectivity(true);
        }

    }

    /**
     * General form used by the factories above, such as tag 18 with a channel and lock. The
     * boolean only selects this overload and is not stored.
     */
    public TaggedDelegate(int kind, Object first, Object second, boolean unused) {
        this.tag = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Leaves both slots null; only methods that do not read them can be used.
     */
    public TaggedDelegate(int kind, boolean unused) {
        this.tag = kind;
    }

    /**
     * Tag 25 stores only the lock path. Every other tag stores the default policy registry and the
     * path as the default policy, and both must be non-null.
     */
    public TaggedDelegate(String path, int kind) {
        this.tag = kind;
        if (kind != 25) {
            PolicyRegistry registry = PolicyRegistry.getDefault();
            java.util.Objects.requireNonNull(registry, "registry");
            this.primary = registry;
            java.util.Objects.requireNonNull(path, "defaultPolicy");
            this.secondary = path;
        } else {
            this.primary = path.concat(".lck");
        }
    }

    /**
     * The parameters arrive in the order second, first; swapping them at a call site puts the
     * objects in the wrong slots.
     */
    public TaggedDelegate(int kind, Object second, Object first) {
        this.tag = kind;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Tag 11 stores the protocol and its CAN frame format for parseResponse. Only the four CAN
     * protocols are accepted; any other protocol throws, so no instance exists for it.
     */
    public TaggedDelegate(Protocol protocol) throws Exception {
        this.tag = 11;
        this.primary = protocol;
        CanFrameFormat format;
        switch (protocol) {
            case CAN_11_250:
            case CAN_11_500:
                format = CanFrameFormat.CAN_11;
                break;
            case CAN_29_250:
            case CAN_29_500:
                format = CanFrameFormat.CAN_29;
                break;
            default:
                throw new Exception("Invalid Protocol");
        }
        this.secondary = format;
    }

    /**
     * Tag 28 requires a status; the value may be null.
     */
    public TaggedDelegate(CallStatus status, Object value) {
        this.tag = 28;
        java.util.Objects.requireNonNull(status, "status");
        this.primary = status;
        this.secondary = value;
    }

    /**
     * Tag 13 backs invokeCached: the factory gets the class and type arguments, and a fresh
     * per-class cache holds the results.
     */
    public TaggedDelegate(Function2 factory) {
        this.tag = 13;
        this.primary = factory;
        this.secondary = new CacheClassValue();
    }

    /**
     * Tag 14 backs getOrCreateInvoker with a factory taking only the class and a new concurrent
     * map.
     */
    public TaggedDelegate(Function1 factory) {
        this.tag = 14;
        this.primary = factory;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * Both tag 26 constructors fill exactly one slot: a view Animation in primary, or an
     * AnimatorSet that plays the given animator in secondary.
     */
    public TaggedDelegate(Animation animation) {
        this.tag = 26;
        this.primary = animation;
        this.secondary = null;
    }

    public TaggedDelegate(Animator animator) {
        this.tag = 26;
        this.primary = null;
        this.secondary = new AnimatorSet();
        ((AnimatorSet)this.secondary).play(animator);
    }

    /**
     * Tag 23 sets up chainFuture: the reference starts at a completed future so the first step
     * runs at once. Any other tag takes the Choreographer and Looper of the current thread.
     * Choreographer.getInstance throws when the thread has no Looper, so those instances must be
     * built on a looper thread.
     */
    public TaggedDelegate(int x) {
        this.tag = x;
        switch (this.tag) {
            case 23:
                this.primary = new AtomicReference(CompletedFuture.nullResult);
                this.secondary = new CrashlyticsHelper(23, false);
                break;
            default:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
        }

    }

    /**
     * Tag 22 attaches a text watcher to the field and installs the shared editable factory.
     */
    public TaggedDelegate(EditText editText) {
        this.tag = 22;
        this.primary = editText;
        this.secondary = new EditTextWatcher(editText);
        ((EditText)this.primary).addTextChangedListener((EditTextWatcher)this.secondary);
        // Double-checked creation of the shared factory: the unlocked check avoids locking once it
        // exists, and the check under the lock stops two threads from both creating one.
        if (WatcherEditableFactory.instance == null) {
            Object lock = WatcherEditableFactory.lock;
            synchronized(lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // Passing false loads the class without running its static initializers.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // the watcher class is optional; without it the factory works unchanged
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }

        ((EditText)this.primary).setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Tag 10 supplies the scratch matrix array and a two-element location buffer that
     * accumulateTransform reuses on every call.
     */
    public TaggedDelegate(float[] scratch) {
        this.tag = 10;
        this.primary = scratch;
        this.secondary = new int[2];
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and the original throwable,
        // checked or not, propagates unchanged. The RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
