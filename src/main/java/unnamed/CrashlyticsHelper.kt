/*
 * Acts as one multi-purpose helper: each constructor sets the integer kind and fills the three
 * untyped slots source, sink and holder with a fixed layout, and every method casts those slots
 * back to the types that one constructor stored. Instances therefore serve a single role each: a
 * two-tier result cache, an analytics event wait, call-listener dispatch, hidden-child bookkeeping
 * for an EpoxyRecyclerView, button sizing, layout measuring, an HTTP GET request, a CSV export
 * stream, locale caching, item tracking or delayed-task cancellation. A method called on an
 * instance built by a different constructor fails with a ClassCastException or
 * NullPointerException. The companion supplies shared constants plus static helpers for query
 * strings, marker files, cache writes and thread checks.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URL
import java.net.URLEncoder
import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

class CrashlyticsHelper : AnalyticsReceiver, AnalyticsLogger, StreamListener, InstanceProvider, FabSize {
    /**
     * Fixed at construction and only read directly by toString; the meaning of the slots follows
     * from which constructor set it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot; for example, the child-view constructor stores its host here, the cache
     * constructor a BoundedCache, and the locale cache the last LocaleList it saw.
     */
    @JvmField
    var source: Any? = null

    /**
     * Second untyped slot, often the writable or replaceable part: an OutputStream, a hidden-flag
     * BitBucket, a cached wrapper or a ScheduledFuture.
     */
    @JvmField
    var sink: Any? = null

    /**
     * Third untyped slot, often a lock, a list or a container that other methods synchronize on or
     * mutate.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Stores the arguments in the order source, sink, holder, which differs from the URL
     * constructor below, where the payload goes to holder.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        source = first
        sink = second
        holder = third
    }

    /**
     * Keeps the URL in source, the text in sink and the payload in holder.
     */
    constructor(url: URL, payload: PayloadSource, text: String) {
        this.kind = 12
        source = url
        holder = payload
        sink = text
    }

    /**
     * Builds an append-mode CSV export stream: it resolves the document tree, creates a file named
     * piston plus a timestamp or, failing that, a plain piston file, and stores the opened stream
     * in sink for writeString.
     */
    constructor(ctx: Context, mediaPath: String) {
        this.kind = 26
        source = ctx.applicationContext.contentResolver

        val treeUri = Uri.parse(mediaPath)

        val pathComponents = TreeDocument.fromTreeUri(ctx, treeUri)
        holder = pathComponents
        // The pattern produces underscore-separated year-to-second fields, so exports made in
        // different seconds get distinct names.
        val sdf: Format = SimpleDateFormat("_yyyy_MM_dd_HH_mm_ss", Locale.getDefault())

        // First try a time-stamped file name
        var exportUri: Uri? = try {
            val filename = "piston" + sdf.format(System.currentTimeMillis())
            val parentContext = pathComponents.context as Context
            val parentUri = pathComponents.uri as Uri
            var createDocumentUri: Uri? = null
            // Any failure to create the document is swallowed, leaving null so that the fallback
            // branch runs.
            try {
                createDocumentUri = DocumentsContract.createDocument(parentContext.contentResolver, parentUri, "text/csv", filename)
            } catch (e: Exception) {
            }
            val created = if (createDocumentUri != null) TreeDocument(2, parentContext, createDocumentUri) else null
            if (created != null) created.uri as Uri? else null
        } catch (e: Exception) {
            null
        }

        // Fall back to the plain file name
        if (exportUri == null) {
            val document = holder as TreeDocument
            val parentContext = document.context as Context
            val parentUri = document.uri as Uri
            var createDocumentUri: Uri? = null
            try {
                createDocumentUri = DocumentsContract.createDocument(parentContext.contentResolver, parentUri, "text/csv", "piston")
            } catch (e: Exception) {
            }
            val created = if (createDocumentUri != null) TreeDocument(2, parentContext, createDocumentUri) else null
            exportUri = if (created != null) created.uri as Uri? else null
        }

        DebugLog.instance.log("Export uri = $exportUri")

        if (exportUri != null) {
            // The "wa" mode opens for write-append, so bytes are added after any existing contents
            // of the file.
            val outputStream = (source as ContentResolver).openOutputStream(exportUri, "wa")

            if (outputStream != null) {
                sink = outputStream
            } else {
                val message = "Could not open the live data export OutputStream"
                // Construction ends in a NullPointerException here, so a finished export helper
                // always holds a stream in sink.
                ErrorUtils.illegalState(message)
                throw NullPointerException()
            }
        } else {
            val message = "Could not find the live data export URI"
            ErrorUtils.illegalState(message)
            throw NullPointerException()
        }
    }

    /**
     * Stores zero in holder, the timeout in sink and the scheduler in source.
     */
    constructor(baseUrl: ByteArray?, apiKey: ByteArray?, timeoutMs: BigInteger?, scheduler: ArithmeticParams?) {
        kind = 2
        holder = BigInteger.ZERO
        sink = timeoutMs
        source = scheduler
    }

    /**
     * With only a kind, the slots are filled per kind. Kind 6 makes the cache layout that
     * fetchOrCompute and cacheResult use. Kind 19 makes three SetHolders for dispatchItem,
     * isTracked and hasPendingItems. Kind 25 stores a HashStore alone, and any other kind stores
     * only a lock.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                source = BoundedCache(16)
                sink = HashStore()
                holder = LockObject(21)
            }

            19 -> {
                source = SetHolder(18)
                sink = SetHolder(18)
                holder = SetHolder(18)
            }

            25 -> {
                source = HashStore()
            }

            else -> {
                holder = LockObject(21)
            }
        }
    }

    /**
     * Holds only the file store; sink and holder stay null.
     */
    constructor(fileStore: SessionFileStore) {
        this.kind = 0
        holder = null
        sink = null
        source = fileStore
    }

    /**
     * Sets up the child-view layout: source is the host, sink holds one hidden flag per raw child
     * position, and holder lists the views currently hidden from accessibility.
     */
    constructor(pagerState: ChildHostCallback) {
        kind = 13
        source = pagerState
        sink = BitBucket()
        holder = ArrayList<View>()
    }

    /**
     * The fresh object in sink is the monitor that logAppExceptionEvent locks; holder stays null
     * except while that method is waiting.
     */
    constructor(eventBridge: SetHolder) {
        kind = 9
        this.sink = Any()

        source = eventBridge
    }

    /**
     * Sink starts null and is filled lazily by ensureScheduledFuture from the factory and the task
     * queue.
     */
    constructor(callback: FileStoreFactory) {
        this.kind = 28

        source = callback
        holder = TaskQueue()
    }

    /**
     * Holds the builder whose event the session getters and setters read and write.
     */
    constructor(builder: SessionEventBuilder) {
        this.kind = 11
        holder = builder
        source = BuilderDelegate(this, 10)
    }

    /**
     * Sets up the layout-measuring role: source is reused by collectMatchConstraintWidgets, sink
     * is a scratch WidgetMeasure reused by measureChildLayout, and holder is the root that
     * solveLayout lays out.
     */
    constructor(container: WidgetContainer) {
        this.kind = 8
        source = ArrayList<Any?>()
        this.sink = WidgetMeasure()

        holder = container
    }

    /**
     * Both source and sink wrap the first executor in separate SerialWorkers; holder wraps the
     * second executor.
     */
    constructor(
        exec1: ExecutorService,
        exec2: ExecutorService,
    ) {
        this.kind = 1

        source = SerialWorker(exec1)
        sink = SerialWorker(exec1)

        Tasks.forResult<Void?>(null)

        holder = SerialWorker(exec2)
    }

    constructor(
        context: Context,
        tasks: TaskQueue,
        timeSource: TimeSource,
        parser: SettingsParser,
        cache: SettingsCache,
        call: SettingsCall,
        arbiter: CollectionArbiter,
    ) {
        // Keeps the context, task queue and time source in source, sink and holder.
        kind = 16

        source = context
        sink = tasks
        holder = timeSource
    }

    /**
     * Holds the button in holder, the size source used for MATCH_PARENT in source, and the
     * wrap-content fallback in sink.
     */
    constructor(fab: ExtendedFloatingActionButton, newState: SizeSource, implementation: FabSizeFallback) {
        kind = 24
        source = newState
        sink = implementation
        holder = fab
    }

    /**
     * Sets only the kind; all three slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sink is left null, which getLocaleList reads as no cached wrapper yet.
     */
    constructor(kind: Int, held: Any?, primary: Any?) {
        this.kind = kind
        holder = held
        source = primary
    }

    constructor(
        app: AppHandle,
        installations: InstallationIds,
        fetchHandler: FetchHandler,
        cacheClient: CacheClient,
        application: Context,
        metadataClient: MetadataClient,
        executor: ScheduledExecutorService,
    ) {
        kind = 17

        // The same set instance goes into source and into the RealtimeClient, so entries the
        // client adds or removes are visible through source.
        val newSet = LinkedHashSet<Any?>()

        source = newSet
        sink = RealtimeClient(app, installations, fetchHandler, cacheClient, application, newSet, metadataClient, executor)
        holder = executor
    }

    /**
     * Sets up the GET request: sink is the base URL, source the query parameters, and holder the
     * header map that addHeader fills and fetchResponseBody sends.
     */
    constructor(title: String, paramsMap: HashMap<String, String?>) {
        this.kind = 29

        sink = title
        source = paramsMap
        holder = HashMap<String, String>()
    }

    companion object Helpers {
        @JvmField
        val DEFAULT_CONFIG: ConfigDefaults = object : ConfigDefaults {}

        @JvmField
        val DEFAULT_POOL: PoolDefaults = PoolDefaults(2)

        @JvmField
        val BACKGROUND_CHECKER: WorkerThreads = WorkerThreads()

        /**
         * Shared zero-length byte array.
         */
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * Records the id by creating an empty marker file named "aqs." plus the id, for example
         * "aqs.abc" for id abc. It does nothing if either id is null, and an IOException is only
         * logged.
         */
        @JvmStatic
        fun persistAppQualitySessionId(fileStore: SessionFileStore, sessionId: String?, appQualitySessionId: String?) {
            if (sessionId != null && appQualitySessionId != null) {
                try {
                    fileStore.sessionFile(sessionId, "aqs.$appQualitySessionId").createNewFile()
                } catch (e: IOException) {
                    Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
                }
            }
        }

        /**
         * Null values go into the HashStore and others into the BoundedCache. Either way,
         * fetchOrCompute later finds a CachedValue and returns it without recomputing, even when
         * the stored value is null.
         */
        @JvmStatic
        fun cacheResult(helper: CrashlyticsHelper, request: CacheRequest, fetch: CacheOptions, value: Any?) {
            val cacheKey = CacheKey(request)
            synchronized(helper.holder as LockObject) {
                if (value == null) {
                    (helper.sink as HashStore).set(cacheKey, CachedValue(null))
                } else {
                    (helper.source as BoundedCache).put(cacheKey, CachedValue(value))
                }
            }
        }

        /**
         * Builds key=value pairs joined by "&", with values URL-encoded and keys appended raw; a
         * null value becomes an empty one. Order follows HashMap iteration, so it is not
         * guaranteed. Example: "/p" with {a="x y"} gives "/p?a=x+y"; "/p?b=1" gives
         * "/p?b=1&a=x+y"; an empty map returns the URL unchanged.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, queryParams: HashMap<String, String?>): String {
            val query: String
            val stringBuilder = StringBuilder()

            for ((i, entry) in queryParams.entries.withIndex()) {
                when {
                    i == 0 -> {
                        stringBuilder.append(entry.key)
                        stringBuilder.append("=")
                        val value = entry.value
                        val encodedValue = if (value != null) URLEncoder.encode(value, "UTF-8") else ""
                        stringBuilder.append(encodedValue)
                    }

                    else -> {
                        stringBuilder.append("&")
                        stringBuilder.append(entry.key)
                        stringBuilder.append("=")
                        val value = entry.value
                        val encodedValue = if (value != null) URLEncoder.encode(value, "UTF-8") else ""
                        stringBuilder.append(encodedValue)
                    }
                }
            }

            query = stringBuilder.toString()

            if (query.isEmpty()) {
                return url
            }

            // An existing query string is extended with "&" unless the URL already ends with one.
            if (url.contains("?")) {
                return url + if (url.endsWith("&")) query else ("&" + query)
            }

            return "$url?$query"
        }

        @JvmStatic
        fun assertBackgroundThread() {
            if (!BACKGROUND_CHECKER.isBackgroundThread()) {
                val errorText = "Must be called on a background thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", errorText, null)
                }
            }
        }

        @JvmStatic
        fun assertBlockingThread() {
            if (!BACKGROUND_CHECKER.isBlockingThread()) {
                val errorText = "Must be called on a blocking thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", errorText, null)
                }
            }
        }
    }

    /**
     * Locking on sink lets only one event wait at a time. The latch is installed before logging so
     * that a callback arriving at once still counts it down. The wait is capped at 500 ms, and
     * holder is cleared afterwards so that late callbacks return early.
     */
    override fun logAppExceptionEvent(params: Bundle?) {
        synchronized(sink!!) {
            val logger = CrashLog.shared
            logger.debug("Logging event _ae to Firebase Analytics with params $params")

            holder = CountDownLatch(1)

            (source as SetHolder).logEvent(params)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                if ((holder as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (ex: InterruptedException) {
                // An interrupt is only logged; the method then clears holder and returns as on a
                // timeout.
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null)
            }

            holder = null
        }
    }

    override fun onEventLogged(s: String?, bundle: Bundle?) {
        // Returns early when no wait is pending; only the "_ae" event releases the waiter.
        val latch = holder as CountDownLatch? ?: return
        if ("_ae" != s) {
            return
        }

        latch.countDown()
    }

    /**
     * Forwards to runCall, passing the request header block as the trailers.
     */
    override fun handleStatus(status: CallStatus, trailers: RpcStage, request: HeaderBlock) {
        PerfTrace.beginTask()
        PerfTrace.linkIn()
        runCall(status, request)
    }

    /**
     * Holder must be a CallState. The close is delivered on the call's executor through CloseTask,
     * so listener callbacks keep that executor's ordering.
     */
    fun runCall(status: CallStatus, trailers: HeaderBlock) {
        val state = holder as CallState

        val deadline = state.options.deadline

        var closeStatus = status
        var closeTrailers = trailers
        // A cancel at or after an expired deadline is reported as DEADLINE_EXCEEDED with the
        // stream's timeout insight and fresh empty trailers, instead of CANCELLED.
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = DiagnosticText(0, 0.toByte())
            state.stream.appendTimeoutInsight(insight)
            closeStatus = CallStatus(StatusCode.DEADLINE_EXCEEDED, "ClientCall was cancelled at or after deadline. $insight")
            closeTrailers = HeaderBlock()
        }
        PerfTrace.markEvent()

        state.callExecutor.execute(CloseTask(this, closeStatus, closeTrailers))
    }

    /**
     * Queues the message on the call executor so that delivery stays ordered with the close task.
     */
    override fun dispatchEvent(request: MessageSource) {
        val state = holder as CallState
        PerfTrace.beginTask()
        PerfTrace.linkIn()
        PerfTrace.markEvent()
        state.callExecutor.execute(ListenerTask(this, request))
    }

    /**
     * Posted through the same ListenerTask path and executor as dispatchEvent.
     */
    override fun attachListener(numMessages: HeaderBlock) {
        val state = holder as CallState
        PerfTrace.beginTask()
        PerfTrace.linkIn()
        PerfTrace.markEvent()
        state.callExecutor.execute(ListenerTask(this, numMessages))
    }

    override fun flushPending() {
        val state = holder as CallState
        val methodType = state.method.type as MethodKind

        // Unary and server-streaming calls are not notified
        if (methodType == MethodKind.UNARY || methodType == MethodKind.SERVER_STREAMING) {
            return
        }
        // Other method types get a ReadyTask queued on the same executor as the other events.
        PerfTrace.beginTask()
        PerfTrace.linkIn()
        PerfTrace.markEvent()
        state.callExecutor.execute(ReadyTask(this))
    }

    /**
     * Translates a visible-child index to a raw index first; for -1, ViewGroup.getChildAt returns
     * null.
     */
    fun getChildViewAt(index: Int): View? {
        val childIndex = findChildIndex(index)

        return ((source as ChildHostCallback).recyclerView as EpoxyRecyclerView).getChildAt(childIndex)
    }

    /**
     * Uses a raw index, so hidden children are included.
     */
    fun getUnfilteredChildAt(index: Int): View? {
        return ((source as ChildHostCallback).recyclerView as EpoxyRecyclerView).getChildAt(index)
    }

    /**
     * Counts every child, hidden ones included; compare getHiddenChildCount.
     */
    fun getChildCount2(): Int {
        return ((source as ChildHostCallback).recyclerView as EpoxyRecyclerView).childCount
    }

    // Maps an index among visible children to the raw child index, skipping hidden ones
    fun findChildIndex(index: Int): Int {
        // Starts from a guess at the raw index equal to the requested index, subtracts the hidden
        // flags before it, and jumps ahead by the shortfall until none remains. It then skips any
        // hidden run at that spot. Example: with raw 1 and 2 hidden, index 1 starts at child 1
        // with a difference of 0, then skips 1 and 2 and returns 3. A negative or out-of-range
        // index gives -1.
        val boundsMatcher = sink as BitBucket
        if (index >= 0) {
            val count = ((source as ChildHostCallback).recyclerView as EpoxyRecyclerView).childCount
            var child = index
            var shifted: Int
            var differentBoundsCount: Int
            while (child < count) {
                shifted = boundsMatcher.countOnesBefore(child)
                differentBoundsCount = index - (child - shifted)
                when (differentBoundsCount) {
                    0 -> {
                        while (boundsMatcher.get(child)) {
                            child += 1
                        }
                        return child
                    }

                    else -> child += differentBoundsCount
                }
            }
        }
        return -1
    }

    /**
     * A negative index appends at the end. The hidden flag is inserted at the raw position before
     * addView so that flags stay aligned with children. After the add, the host is told of the
     * attach and, when there is an adapter and a holder, the bound model and the adapter's attach
     * listener are notified.
     */
    fun addChildView(child: View, viewIndex: Int, hidden: Boolean) {
        val recyclerViewPager = (source as ChildHostCallback).recyclerView as EpoxyRecyclerView
        val realIndex = if (viewIndex < 0) recyclerViewPager.childCount else findChildIndex(viewIndex)
        (sink as BitBucket).insert(realIndex, hidden)
        if (hidden) {
            hideViewForAccessibility(child)
        }
        recyclerViewPager.addView(child, realIndex)
        val vh = RecyclerHost.childHolderOf(child)
        recyclerViewPager.onChildAttachedToWindow(child)
        val adapter = recyclerViewPager.adapter

        if (adapter != null && vh != null) {
            val modelAdapter = adapter as ModelAdapter
            vh.checkBound()
            vh.boundModel.onAttachedAt(vh.boundPosition())
            val listener = modelAdapter.attachListener
            vh.checkBound()
            listener.onViewAttachedToWindow(vh, vh.boundModel)
        }
    }

    /**
     * Re-attaches a view that detachChildView took off, clearing flag 256 that detach set. A
     * holder that is neither detached nor ignored is rejected with IllegalArgumentException.
     */
    fun attachChildView(
        child: View,
        viewIndex: Int,
        layoutparams: ViewGroup.LayoutParams,
        hidden: Boolean,
    ) {
        val recyclerViewPager = (source as ChildHostCallback).recyclerView as EpoxyRecyclerView
        val realIndex = if (viewIndex < 0) recyclerViewPager.childCount else findChildIndex(viewIndex)
        (sink as BitBucket).insert(realIndex, hidden)

        if (hidden) {
            hideViewForAccessibility(child)
        }

        val vh = RecyclerHost.childHolderOf(child)

        if (vh != null) {
            when (vh.isDetached() || vh.isIgnored()) {
                true -> vh.flags = vh.flags and 256.inv()
                else -> throw IllegalArgumentException("Called attach on a child which is not detached: $vh $recyclerViewPager")
            }
        }

        RecyclerHost.attachToParent(recyclerViewPager, child, realIndex, layoutparams)
    }

    /**
     * The flag is removed before the child is read at the same raw index; flag 256 is set on its
     * holder so attachChildView can later accept it.
     */
    fun detachChildView(viewIndex: Int) {
        val realIndex = findChildIndex(viewIndex)
        (sink as BitBucket).remove(realIndex)
        val recyclerViewPager = (source as ChildHostCallback).recyclerView as EpoxyRecyclerView

        val childAt = recyclerViewPager.getChildAt(realIndex)
        if (childAt != null) {
            val vh = RecyclerHost.childHolderOf(childAt)
            if (vh != null) {
                if (vh.isDetached() && !vh.isIgnored()) {
                    throw IllegalArgumentException("called detach on an already detached child $vh $recyclerViewPager")
                }
                vh.addFlags(256)
            }
        }
        RecyclerHost.detachFromParent(recyclerViewPager, realIndex)
    }

    /**
     * Synchronized so that concurrent callers create the store only once; later calls keep the
     * first value.
     */
    @Synchronized
    fun ensureScheduledFuture() {
        if (sink == null) {
            sink = (source as FileStoreFactory).apply(holder as TaskQueue) as SessionFileStore
        }
    }

    /**
     * MATCH_PARENT asks the size source, 0 or WRAP_CONTENT uses the fallback button's measured
     * height, and any fixed value is returned as is; for example, a layout height of 120 gives
     * 120.
     */
    override fun getMeasuredHeightOrDefault(): Int {
        val originalHeight = (holder as ExtendedFloatingActionButton).layoutParams.height

        return when (originalHeight) {
            ViewGroup.LayoutParams.MATCH_PARENT -> (source as SizeSource).height()
            0, ViewGroup.LayoutParams.WRAP_CONTENT -> ((sink as FabSizeFallback).fab as ExtendedFloatingActionButton).measuredHeight
            else -> originalHeight
        }
    }

    /**
     * Mirrors getMeasuredHeightOrDefault, except that the wrap-content case asks the fallback's
     * width().
     */
    override fun getMeasuredWidthOrDefault(): Int {
        val originalWidth = (holder as ExtendedFloatingActionButton).layoutParams.width

        return when (originalWidth) {
            ViewGroup.LayoutParams.MATCH_PARENT -> (source as SizeSource).width()
            0, ViewGroup.LayoutParams.WRAP_CONTENT -> (sink as FabSizeFallback).width()
            else -> originalWidth
        }
    }

    /**
     * True as soon as any one of the three sets holds an item.
     */
    fun hasPendingItems(): Boolean {
        return !(((source as SetHolder).items as ItemSet).isEmpty() &&
            ((holder as SetHolder).items as ItemSet).isEmpty() &&
            ((sink as SetHolder).items as ItemSet).isEmpty())
    }

    /**
     * Adds the view to the hidden list and saves its prior importance. A pending, not yet applied
     * value (anything but -1) is saved instead of the live one so that it is not lost. It then
     * sets 4, the platform's no-hide-descendants level, deferring while layout is being computed.
     */
    fun hideViewForAccessibility(child: View) {
        (holder as ArrayList<View>).add(child)
        val _this = source as ChildHostCallback

        val pagerVH = RecyclerHost.childHolderOf(child)
        if (pagerVH != null) {
            val viewHolder = pagerVH.itemView
            val pager = _this.recyclerView as EpoxyRecyclerView
            val oldImportance = pagerVH.pendingImportance
            if (oldImportance != -1) {
                pagerVH.savedImportance = oldImportance
            } else {
                pagerVH.savedImportance = viewHolder.importantForAccessibility
            }
            if (pager.isComputingLayout) {
                // Defer the change while a layout is being computed
                pagerVH.pendingImportance = 4
                RecyclerHost.deferImportance(pager, pagerVH)
            } else {
                val importantForAccessibility = 4
                viewHolder.importantForAccessibility = importantForAccessibility
            }
        }
    }

    /**
     * Acts only on views that hideViewForAccessibility recorded. It restores the saved importance,
     * deferred during layout, then resets the saved value to 0.
     */
    fun unhideViewForAccessibility(child: View) {
        if ((holder as ArrayList<View>).remove(child)) {
            val _this = source as ChildHostCallback

            val vh = RecyclerHost.childHolderOf(child)
            if (vh != null) {
                val pager = _this.recyclerView as EpoxyRecyclerView
                val importantForAccessibility = vh.savedImportance
                if (pager.isComputingLayout) {
                    // Defer the change while a layout is being computed
                    vh.pendingImportance = importantForAccessibility
                    RecyclerHost.deferImportance(pager, vh)
                } else {
                    val viewHolder = vh.itemView
                    viewHolder.importantForAccessibility = importantForAccessibility
                }
                vh.savedImportance = 0
            }
        }
    }

    /**
     * Returns the index among non-hidden children: the raw index minus the hidden flags before it,
     * or -1 for a hidden view or one that is not a child. Example: with raw 0 hidden, the child at
     * raw 2 gives 1.
     */
    fun getAdapterPosition(childView: View): Int {
        val boundsMatcher = sink as BitBucket

        val pager = (source as ChildHostCallback).recyclerView as EpoxyRecyclerView
        val index = pager.indexOfChild(childView)
        if (index == -1 || boundsMatcher.get(index)) {
            return -1
        }
        return index - boundsMatcher.countOnesBefore(index)
    }

    /**
     * These accessors all read or write fields of the builder's event directly, with no copying.
     */
    fun getSessionSource(): EventSource {
        return (holder as SessionEventBuilder).event.source
    }

    fun getCreatedAt(): Long {
        return (holder as SessionEventBuilder).event.createdAt
    }

    fun setSessionSource(value: EventSource) {
        (holder as SessionEventBuilder).event.source = value
    }

    fun setSessionDevice(value: DeviceInfo) {
        (holder as SessionEventBuilder).event.device = value
    }

    fun setSessionApp(value: AppInfo) {
        (holder as SessionEventBuilder).event.app = value
    }

    fun setCreatedAt(value: Long) {
        (holder as SessionEventBuilder).event.createdAt = value
    }

    /**
     * Loads the scratch measure with the child's behaviors and current size, with the strategy
     * taken from heightUsed. A behavior of 3 with a positive ratio and a resolved default of 4 is
     * switched to 1 before measuring. Results are written back, and the strategy is reset to 0 for
     * the next call. Returns whether the measurer asked for a solver pass.
     */
    fun measureChildLayout(heightUsed: Int, widthUsed: WidgetMeasurer, parent: LayoutWidget): Boolean {
        val _this = sink as WidgetMeasure
        // Compute width/height constraints using dimension behaviours of the child
        _this.horizontalBehavior = parent.dimensionBehaviors[0]
        _this.verticalBehavior = parent.dimensionBehaviors[1]

        _this.horizontalDimension = parent.currentWidth()
        _this.verticalDimension = parent.currentHeight()
        _this.needsSolverPass = false
        _this.measureStrategy = heightUsed

        val horizontal = _this.horizontalBehavior == 3
        val vertical = _this.verticalBehavior == 3
        val horizontalDim = horizontal && parent.dimensionRatio > 0.0f
        val verticalDim = vertical && parent.dimensionRatio > 0.0f
        if (horizontalDim && parent.resolvedMatchDefaults[0] == 4) {
            _this.horizontalBehavior = 1
        }
        if (verticalDim && parent.resolvedMatchDefaults[1] == 4) {
            _this.verticalBehavior = 1
        }
        widthUsed.measure(parent, _this)

        parent.applyWidth(_this.measuredWidth)
        parent.applyHeight(_this.measuredHeight)
        parent.hasBaseline = _this.measuredHasBaseline
        parent.baselineDistance = _this.measuredBaseline
        // Overrides the measured baseline flag: only a positive baseline distance counts as having
        // a baseline.
        parent.hasBaseline = parent.baselineDistance > 0
        _this.measureStrategy = 0
        return _this.needsSolverPass
    }

    /**
     * Minimums are saved, cleared while the new size is applied, then restored with negatives
     * clamped to 0. After that, the root in holder, which may differ from the container passed in,
     * is laid out with the given pass number.
     */
    fun solveLayout(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // Minimums are cleared so the new size is applied unclamped
        container.minWidth = 0
        container.minHeight = 0
        container.applyWidth(width)
        container.applyHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = holder as WidgetContainer
        root.measurePass = pass
        root.layout()
    }

    /**
     * Rebuilds the shared list with the children where either behavior is 3, then marks the
     * dependency graph dirty so that it is recomputed.
     */
    fun collectMatchConstraintWidgets(container: WidgetContainer) {
        val widgets = source as ArrayList<Any?>
        widgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as LayoutWidget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget)
            }
        }
        container.dependencyGraph.dirty = true
    }

    /**
     * A null name is reported through NullChecks.failNull and sink is left unchanged.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            sink = backendName
            return
        }
        NullChecks.failNull("Null backendName")
    }

    /**
     * Does nothing when no stream was opened. Bytes are encoded with Encodings.charset and written
     * without a flush.
     */
    fun writeString(output: String) {
        when (val outputStream = sink as OutputStream?) {
            null -> Unit
            else -> {
                val dataBytes = output.toByteArray(Encodings.charset)
                outputStream.write(dataBytes)
            }
        }
    }

    /**
     * A repeated key replaces the earlier value.
     */
    fun addHeader(key: String, value: String) {
        (holder as HashMap<String, String>)[key] = value
    }

    /**
     * Sends the request with 10-second connect and read timeouts and every stored header, then
     * reads the body in 8192-character chunks. The stream and the connection are released in
     * finally even when an exception propagates. For error status codes
     * HttpsURLConnection.getInputStream throws, so no result is returned in that case.
     */
    @Throws(IOException::class)
    fun fetchResponseBody(): HttpResult {
        assertBlockingThread()

        val status: Int
        var output: String? = null

        var inputStream: InputStream? = null
        var conn: HttpsURLConnection? = null

        try {
            val baseUrl = sink as String
            val paramsMap = source as HashMap<String, String?>

            val url = Helpers.appendQueryParams(baseUrl, paramsMap)
            val message = "GET Request URL: $url"

            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }

            conn = URL(url).openConnection() as HttpsURLConnection
            conn.readTimeout = 10000
            conn.connectTimeout = 10000
            conn.requestMethod = "GET"

            val headers = holder as HashMap<String, String>
            val headEntries = headers.entries

            for ((key, value) in headEntries) {
                conn.addRequestProperty(key, value)
            }
            conn.connect()

            status = conn.responseCode
            inputStream = conn.inputStream

            if (inputStream != null) {
                val reader = InputStreamReader(inputStream, "UTF-8").buffered()

                val buff = CharArray(8192)

                val stringBuilder = StringBuilder()

                var index = reader.read(buff)
                while (index != -1) {
                    stringBuilder.append(buff, 0, index)
                    index = reader.read(buff)
                }

                output = stringBuilder.toString()
            }
        } finally {
            inputStream?.close()
            conn?.disconnect()
        }

        return HttpResult(status, output)
    }

    /**
     * Each call resolves the work context and serializer from their providers and builds a new
     * persisted store from them and the context.
     */
    override fun get(): Any {
        val context = (source as ContextHolder).context as Context
        val workContext = (sink as ValueProvider).get() as WorkContext
        val serializer = (holder as ValueProvider).get() as StoreSerializer

        return PersistedStoreFactory.create(
            serializer,
            CorruptionHandler(SerializerCallback(serializer, 19), 7),
            ScopeFactory.scopeOf(workContext),
            FileLocator(context, 1),
        )
    }

    /**
     * Collects the names of missing required values, for example " backendName priority" when both
     * are absent. When something is missing, it reports through StateErrors.fail and returns null.
     * Source may stay null.
     */
    fun buildConfig(): BackendContext? {
        var missingFields = if (sink as String? == null) " backendName" else ""
        if (holder as EventPriority? == null) {
            missingFields = missingFields + " priority"
        }
        return if (missingFields.isEmpty()) {
            BackendContext(sink as String, source as ByteArray?, holder as EventPriority)
        } else {
            StateErrors.fail("Missing required properties:".plus(missingFields))

            null
        }
    }

    /**
     * Precondition: a future is stored. Sink is cleared before this task is removed from the
     * queue, and that removal must succeed.
     */
    fun clearScheduledTask() {
        StateChecks.checkState(sink as ScheduledFuture<*>? != null, "Caller should have verified scheduledFuture is non-null.")

        val state = holder as TaskQueue
        sink = null

        val hadTask = state.tasks.remove(this)
        StateChecks.checkState(hadTask, "Delayed task not found.")
    }

    /**
     * Checks the queue's thread first. cancel(false) does not interrupt a run already in progress,
     * and the call is a no-op when nothing is scheduled.
     */
    fun cancelDelayedTask() {
        val state = holder as TaskQueue

        state.checkThread()

        val monitor = sink as ScheduledFuture<*>?
        if (monitor != null) {
            monitor.cancel(false)

            clearScheduledTask()
        }
    }

    /**
     * A dimension of 0 is mapped to WRAP_CONTENT; other values, MATCH_PARENT included, pass
     * through.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        var width = (holder as ExtendedFloatingActionButton).layoutParams.width
        if (width == 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        var height = (holder as ExtendedFloatingActionButton).layoutParams.height
        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return ViewGroup.LayoutParams(width, height)
    }

    override fun getMaxLines(): Int {
        return (holder as ExtendedFloatingActionButton).maxLines
    }

    override fun getMinLines(): Int {
        return (holder as ExtendedFloatingActionButton).minLines
    }

    /**
     * Holder must be non-null because it is the lock. The cached wrapper is reused only while
     * LocaleList.getDefault returns the same instance, compared by identity; otherwise a new
     * wrapper is built and both slots are replaced.
     */
    fun getLocaleList(): LocaleListWrapper {
        val v2LocaleList = LocaleList.getDefault()

        synchronized(holder!!) {
            when (val currentWrapper = sink as LocaleListWrapper?) {
                null -> Unit
                else -> {
                    if (v2LocaleList === source) {
                        // The list hasn't changed, so we can return the old wrapper.
                        return currentWrapper
                    }
                }
            }

            // Create a new wrapper.
            val list: LocaleListWrapper = run {
                val size = v2LocaleList.size()
                val wrappers = ArrayList<LocaleWrapper>(size)
                for (index in 0 until size) {
                    wrappers.add(LocaleWrapper(v2LocaleList[index]))
                }
                LocaleListWrapper(wrappers)
            }
            source = v2LocaleList
            sink = list
            return list
        }
    }

    /**
     * Routes by state ordinal: 0 adds to the first and third sets, and 1 to the second and third.
     * For 2 and 3, an owned item goes to the third set and an unowned one to the first or second
     * set respectively.
     */
    fun dispatchItem(item: TrackedItem, state: ItemState) {
        val first = source as SetHolder
        val second = sink as SetHolder
        val third = holder as SetHolder
        when (state.ordinal) {
            0 -> {
                first.add(item)
                third.add(item)
            }

            1 -> {
                second.add(item)
                third.add(item)
            }

            2 -> {
                if (item.owner != null) {
                    third.add(item)
                } else {
                    first.add(item)
                }
            }

            3 -> {
                if (item.owner != null) {
                    third.add(item)
                } else {
                    second.add(item)
                }
            }

            else -> ErrorUtils.noWhenBranchMatched()
        }
    }

    /**
     * Requires an owner and membership in the first or second set; the third set is not consulted.
     */
    fun isTracked(item: TrackedItem): Boolean {
        val detached = item.owner == null
        val contained = ((source as SetHolder).items as ItemSet).contains(item) ||
            ((sink as SetHolder).items as ItemSet).contains(item)
        return !detached && contained
    }

    /**
     * Source is the old list and sink the new one; the payload carries the old entry.
     */
    fun getChangePayload(oldPosition: Int, newPosition: Int): EntryPayload {
        val oldEntry = (source as List<*>)[oldPosition] as ListEntry
        val newEntry = (sink as EntryList).get(newPosition) as ListEntry
        return EntryPayload(oldEntry)
    }

    /**
     * Items match by id alone, so an entry whose contents changed still counts as the same item.
     */
    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldEntry = (source as List<*>)[oldPosition] as ListEntry
        val newEntry = (sink as EntryList).get(newPosition) as ListEntry
        return oldEntry.id == newEntry.id
    }

    override fun toString(): String {
        return when (this.kind) {
            // For the child-view layout, shows the hidden flags and the size of the hidden list.
            13 -> (sink as BitBucket).toString() + ", hidden list:" + (holder as ArrayList<*>).size
            else -> super.toString()
        }
    }

    /**
     * Checks the bounded cache and then the hash store under the lock. Any hit is returned,
     * including a cached null. Compute runs outside the lock, so concurrent misses for one key may
     * each compute, and the last store wins.
     */
    suspend fun fetchOrCompute(
        request: CacheRequest,
        fetch: CacheOptions,
        compute: suspend () -> Any?,
    ): Any? {
        val cacheKey = CacheKey(request)

        // Test if we have the data already
        synchronized(holder as LockObject) {
            var cachedData = (source as BoundedCache).get(cacheKey) as CachedValue?
            if (cachedData == null) {
                cachedData = (sink as HashStore).get(cacheKey) as CachedValue?
            }
            if (cachedData != null) {
                return cachedData.value
            }
        }

        val computedData = compute()

        synchronized(holder as LockObject) {
            if (computedData == null) {
                (sink as HashStore).set(cacheKey, CachedValue(null))
            } else {
                (source as BoundedCache).put(cacheKey, CachedValue(computedData))
            }
        }

        return computedData
    }

    /**
     * The number of children not on the hidden list.
     */
    fun getHiddenChildCount(): Int {
        return ((source as ChildHostCallback).recyclerView as EpoxyRecyclerView).childCount - (holder as ArrayList<View>).size
    }
}
