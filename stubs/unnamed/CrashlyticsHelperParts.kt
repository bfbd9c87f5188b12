// Stand-ins for library internals renamed in the first commit whose code R8 merged into
// CrashlyticsHelper (Crashlytics, Remote Config, datatransport, gRPC, RecyclerView's child helper,
// ConstraintLayout's measurer, the extended FAB's size, Epoxy's diffing, DataStore): only the members
// CrashlyticsHelper's branches (and the few other callers) use, written from those calls.
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// ---- CSV export (kind 26) ----

/** A document of a folder tree the user granted: the context to reach it and its document Uri. */
class TreeDocument(@JvmField val kind: Int, @JvmField val context: Any?, @JvmField val uri: Any?) {
    companion object {
        /** The tree's root document. */
        @JvmStatic
        fun fromTreeUri(context: Context, treeUri: Uri): TreeDocument =
            TreeDocument(2, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)))
    }
}

/** The charset text is written in. */
object Encodings {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}




/** Failures of builders whose required properties are missing. */
object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// ---- Crashlytics: analytics events, logging, threads, sessions, caches ----

/** Receives app exception events to log through analytics. */
interface AnalyticsReceiver {
    fun logAppExceptionEvent(params: Bundle?)
}

/** Told of each event analytics logged. */
interface AnalyticsLogger {
    fun onEventLogged(s: String?, bundle: Bundle?)
}

/** The crash reporter's log. */
class CrashLog {
    fun debug(message: String) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message)
    }

    fun warn(message: String, error: Throwable?) {
        Log.w("FirebaseCrashlytics", message, error)
    }

    companion object {
        @JvmField
        val shared = CrashLog()
    }
}

/** Which threads count as background (off the main thread) and blocking ones. */
class WorkerThreads {
    fun isBackgroundThread(): Boolean = Looper.myLooper() != Looper.getMainLooper()

    fun isBlockingThread(): Boolean = Looper.myLooper() != Looper.getMainLooper()
}

/** The size of a worker pool. */
class PoolDefaults(@JvmField val size: Int)

/** A lock object. */
class LockObject(@JvmField val kind: Int)

/** The key of a cached request. */
data class CacheKey(val request: CacheRequest)

/** A cached value; null is a cached "no value". */
class CachedValue(@JvmField val value: Any?)

/** A request whose result may be cached. */
class CacheRequest(@JvmField val url: String)

/** How a cached request is fetched. */
class CacheOptions(@JvmField val maxAgeMillis: Long)

/** A cache holding at most maxSize values, dropping the least recently used. */
class BoundedCache(private val maxSize: Int) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
    }

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?) {
        map[key] = value
    }
}

/** An unbounded key-value store. */
class HashStore {
    private val map = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = map[key]

    fun set(key: Any?, value: Any?) {
        map[key] = value
    }
}

/** Where session files live: one directory per session. */
class SessionFileStore(private val root: File) {
    fun sessionFile(sessionId: String, name: String): File = File(File(root, sessionId).apply { mkdirs() }, name)
}

/** Makes the session file store on the given queue. */
fun interface FileStoreFactory {
    fun apply(queue: TaskQueue): Any
}

/** A queue of delayed tasks run on one thread. */
class TaskQueue {
    @JvmField
    val tasks: MutableCollection<Any?> = ArrayList()
    private val thread: Thread = Thread.currentThread()

    fun checkThread() {
        check(Thread.currentThread() === thread) { "Not on the task queue's thread" }
    }
}

/** Runs tasks one after another on an executor. */
class SerialWorker(private val executor: ExecutorService) : Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}

/** The time source of settings expiry. */
open class TimeSource {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}

/** Parses settings JSON. */
class SettingsParser

/** Caches settings. */
class SettingsCache

/** Fetches settings. */
class SettingsCall

/** Decides whether data collection is on. */
class CollectionArbiter

/** Arithmetic parameters of a key. */
class ArithmeticParams

/** A source of a request payload. */
class PayloadSource

/** A crash report session event being built. */
class SessionEventBuilder(@JvmField val event: SessionEvent)

/** The fields of a session event. */
class SessionEvent(
    @JvmField var source: EventSource,
    @JvmField var createdAt: Long,
    @JvmField var device: DeviceInfo?,
    @JvmField var app: AppInfo?,
)

/** Where an event came from. */
enum class EventSource { UNKNOWN, ANDROID }

/** The device an event came from. */
class DeviceInfo(@JvmField val model: String, @JvmField val osVersion: String)

/** Builds on behalf of a builder. */
class BuilderDelegate(@JvmField val owner: Any?, @JvmField val kind: Int)


/** The app installation's ids. */
class InstallationIds

/** Fetches Remote Config values. */
class FetchHandler

/** Caches fetched Remote Config values. */
class CacheClient

/** Remote Config metadata. */
class MetadataClient

/** Remote Config's realtime updates: the listeners (in listeners) told of config updates. */
class RealtimeClient(
    @JvmField val app: AppHandle,
    @JvmField val installations: InstallationIds,
    @JvmField val fetchHandler: FetchHandler,
    @JvmField val cacheClient: CacheClient,
    @JvmField val context: Context,
    @JvmField val listeners: MutableSet<Any?>,
    @JvmField val metadataClient: MetadataClient,
    @JvmField val executor: java.util.concurrent.ScheduledExecutorService,
)

/** The status code and body of an HTTP request. */
class HttpResult(@JvmField val code: Int, @JvmField val body: String?)

// ---- datatransport backend ----

/** How urgently an event is sent. */
enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }

/** A transport backend: its name, extras and priority. */
class BackendContext(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: EventPriority)

// ---- gRPC client call listener ----

/** gRPC status codes used here. */
object StatusCode {
    const val CANCELLED = 1
    const val DEADLINE_EXCEEDED = 4
}


/** Text gathered to explain a failure, shown as "[part, part]". */
class DiagnosticText(@JvmField val kind: Int, @JvmField val flag: Byte) {
    private val parts = ArrayList<String>()

    fun append(part: Any?): DiagnosticText {
        parts.add(part.toString())
        return this
    }

    override fun toString(): String = parts.joinToString(", ", "[", "]")
}

/** What a client call listener works with: the call's options, stream, executor and method. */
class CallState(
    @JvmField val options: Options,
    @JvmField val stream: Stream,
    @JvmField val callExecutor: Executor,
    @JvmField val method: Method,
) {
    class Options(@JvmField val deadline: Deadline?)

    class Deadline(private val deadlineNanos: Long) {
        fun isExpired(): Boolean = System.nanoTime() - deadlineNanos >= 0
    }

    interface Stream {
        fun appendTimeoutInsight(insight: DiagnosticText)
    }

    class Method(@JvmField val type: MethodKind)

    /** The application's listener of the call. */
    interface Observer {
        fun onHeaders(headers: HeaderBlock)

        fun onMessage(message: Any?)

        fun onClose(status: CallStatus, trailers: HeaderBlock)

        fun onReady()
    }
}

/** Tells the call's observer (the helper's source) that the call closed. */
class CloseTask(private val helper: CrashlyticsHelper, private val status: CallStatus, private val trailers: HeaderBlock) : Runnable {
    override fun run() {
        (helper.source as CallState.Observer).onClose(status, trailers)
    }
}

/** Hands headers or a message to the call's observer. */
class ListenerTask(private val helper: CrashlyticsHelper, private val payload: Any?) : Runnable {
    override fun run() {
        val observer = helper.source as CallState.Observer
        if (payload is HeaderBlock) observer.onHeaders(payload) else observer.onMessage(payload)
    }
}

/** Tells the call's observer it is ready for more messages. */
class ReadyTask(private val helper: CrashlyticsHelper) : Runnable {
    override fun run() {
        (helper.source as CallState.Observer).onReady()
    }
}

/** Performance tracing marks; no tracer is attached here, so they record nothing. */
object PerfTrace {
    @JvmStatic
    fun beginTask() {
    }

    @JvmStatic
    fun linkIn() {
    }

    @JvmStatic
    fun markEvent() {
    }
}

// ---- RecyclerView child helper (kind 13) ----

/** The RecyclerView whose children the helper manages. */
class ChildHostCallback(@JvmField val recyclerView: Any)

/** A growable bit set with insert/remove that shift the later bits, and rank counting. */
class BitBucket {
    private val bits = java.util.BitSet()
    private var length = 0

    fun get(index: Int): Boolean = bits.get(index)

    fun insert(index: Int, value: Boolean) {
        for (i in maxOf(length, index) downTo index + 1) bits.set(i, bits.get(i - 1))
        bits.set(index, value)
        length = maxOf(length, index) + 1
    }

    fun remove(index: Int): Boolean {
        val was = bits.get(index)
        for (i in index until length) bits.set(i, bits.get(i + 1))
        if (length > 0) length--
        return was
    }

    /** How many set bits come before index. */
    fun countOnesBefore(index: Int): Int = bits.get(0, index).cardinality()

    override fun toString(): String = bits.toString()
}

/** What the helper tracks of a child's view holder. */
class ChildHolder(@JvmField val itemView: View, @JvmField val holder: RecyclerView.ViewHolder) {
    @JvmField var flags = 0
    @JvmField var pendingImportance = -1
    @JvmField var savedImportance = 0
    @JvmField var boundModel: BoundModel = BoundModel()

    fun isDetached(): Boolean = flags and 256 != 0

    fun isIgnored(): Boolean = flags and 128 != 0

    fun addFlags(flag: Int) {
        flags = flags or flag
    }

    fun checkBound() {
        check(holder.bindingAdapterPosition != RecyclerView.NO_POSITION || holder.itemView.parent != null) { "This holder has no bound model" }
    }

    fun boundPosition(): Int = holder.bindingAdapterPosition

    override fun toString(): String = holder.toString()
}

/** The model bound to a child, told when its view is attached. */
class BoundModel {
    @JvmField var attachedAt = RecyclerView.NO_POSITION

    fun onAttachedAt(position: Int) {
        attachedAt = position
    }
}

/** An adapter whose listener is told when a child's view is attached. */
abstract class ModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var attachListener: AttachListener = AttachListener { _, _ -> }

    fun interface AttachListener {
        fun onViewAttachedToWindow(holder: ChildHolder, model: BoundModel)
    }
}

/** The RecyclerView parts the child helper reaches. */
object RecyclerHost {
    private val holders = WeakHashMap<RecyclerView.ViewHolder, ChildHolder>()

    /** The tracked holder of a child of a RecyclerView, or null for other views. */
    @JvmStatic
    fun childHolderOf(child: View): ChildHolder? {
        val parent = child.parent as? RecyclerView ?: return null
        val holder = parent.getChildViewHolder(child) ?: return null
        return holders.getOrPut(holder) { ChildHolder(child, holder) }
    }

    @JvmStatic
    fun attachToParent(parent: RecyclerView, child: View, index: Int, params: ViewGroup.LayoutParams) {
        parent.addView(child, index, params)
    }

    @JvmStatic
    fun detachFromParent(parent: RecyclerView, index: Int) {
        parent.removeViewAt(index)
    }

    /** Applies a holder's pending accessibility importance once the layout pass is over. */
    @JvmStatic
    fun deferImportance(parent: RecyclerView, holder: ChildHolder) {
        parent.post {
            if (holder.pendingImportance != -1) {
                holder.itemView.importantForAccessibility = holder.pendingImportance
                holder.pendingImportance = -1
            }
        }
    }
}

// ---- ConstraintLayout measurer (kind 8) ----

/** A widget's measure request and result. Behaviours: 1 wrap content, 3 match constraint. */
class WidgetMeasure {
    @JvmField var horizontalBehavior = 0
    @JvmField var verticalBehavior = 0
    @JvmField var horizontalDimension = 0
    @JvmField var verticalDimension = 0
    @JvmField var needsSolverPass = false
    @JvmField var measureStrategy = 0
    @JvmField var measuredWidth = 0
    @JvmField var measuredHeight = 0
    @JvmField var measuredHasBaseline = false
    @JvmField var measuredBaseline = 0
}

/** Measures a widget's view. */
fun interface WidgetMeasurer {
    fun measure(widget: LayoutWidget, measure: WidgetMeasure)
}

/** A widget of a constraint layout: its size behaviours, size, ratio and baseline. */
open class LayoutWidget {
    @JvmField val dimensionBehaviors = IntArray(2)
    @JvmField val resolvedMatchDefaults = IntArray(2)
    @JvmField var dimensionRatio = 0f
    @JvmField var hasBaseline = false
    @JvmField var baselineDistance = 0
    @JvmField var minWidth = 0
    @JvmField var minHeight = 0
    private var width = 0
    private var height = 0

    fun currentWidth(): Int = width

    fun currentHeight(): Int = height

    fun applyWidth(value: Int) {
        width = maxOf(value, minWidth)
    }

    fun applyHeight(value: Int) {
        height = maxOf(value, minHeight)
    }
}

/** The root widget: lays its match-constraint children out to its own size. */
class WidgetContainer : LayoutWidget() {
    @JvmField val children = ArrayList<LayoutWidget>()
    @JvmField val dependencyGraph = DependencyGraph()
    @JvmField var measurePass = 0

    class DependencyGraph {
        @JvmField var dirty = true
    }

    fun layout() {
        for (child in children) {
            if (child.dimensionBehaviors[0] == 3) child.applyWidth(currentWidth())
            if (child.dimensionBehaviors[1] == 3) child.applyHeight(currentHeight())
        }
        dependencyGraph.dirty = false
    }
}

// ---- extended FAB size (kind 24) ----

/** The size an extended FAB takes. */
interface FabSize {
    fun getMeasuredHeightOrDefault(): Int

    fun getMeasuredWidthOrDefault(): Int

    fun createLayoutParams(): ViewGroup.LayoutParams

    fun getMaxLines(): Int

    fun getMinLines(): Int
}

/** The size of the FAB's parent, for MATCH_PARENT. */
interface SizeSource {
    fun width(): Int

    fun height(): Int
}

/** The FAB's own measured size, for WRAP_CONTENT. */
class FabSizeFallback(@JvmField val fab: Any) {
    fun width(): Int = (fab as View).measuredWidth
}

// ---- Epoxy diffing and tracked items ----

/** A set of items. */
class ItemSet : HashSet<Any?>()

/** A tracked item; one without an owner is detached. */
class TrackedItem(@JvmField var owner: Any?)

/** Where an item goes: 0 and 1 to the first or second set, 2 and 3 the same while detached. */
enum class ItemState { ADDED, REMOVED, ADDED_DETACHED, REMOVED_DETACHED }

/** Item sets of one kind. */
class SetHolder(@JvmField val kind: Int) {
    @JvmField
    val items = ItemSet()

    fun add(item: Any?) {
        items.add(item)
    }

    /** Hands an app exception event to analytics; here it is logged. */
    fun logEvent(params: Bundle?) {
        Log.d("FirebaseCrashlytics", "Analytics event _ae: $params")
    }
}

/** A row of a diffed list. */
class ListEntry(@JvmField val id: Long)

/** The new rows of a diffed list. */
class EntryList(private val entries: List<ListEntry>) {
    fun get(position: Int): Any = entries[position]
}

/** The change payload of a row: its previous entry. */
class EntryPayload(@JvmField val previous: ListEntry)

// ---- locales ----

/** A locale. */
class LocaleWrapper(@JvmField val locale: Locale)

/** The device's locales, in order. */
class LocaleListWrapper(@JvmField val locales: List<LocaleWrapper>)

// ---- DataStore ----

/** Gives its instance. */
interface InstanceProvider {
    fun get(): Any
}

/** Gives a value. */
fun interface ValueProvider {
    fun get(): Any?
}

/** Holds a context. */
class ContextHolder(@JvmField val context: Any?)

/** The coroutine context a store works in. */
class WorkContext(@JvmField val context: CoroutineContext)

/** Reads and writes a store's value. */
interface StoreSerializer {
    val defaultValue: Any?
}

/** Answers a corrupt store with the serializer's default value. */
class SerializerCallback(@JvmField val serializer: StoreSerializer, @JvmField val kind: Int) {
    fun defaultValue(): Any? = serializer.defaultValue
}

/** What a store does when its file is corrupt. */
class CorruptionHandler(@JvmField val callback: SerializerCallback, @JvmField val kind: Int)

/** Where a store's file is. */
class FileLocator(@JvmField val context: Context, @JvmField val kind: Int) {
    fun file(name: String): File = File(context.filesDir, "datastore/$name")
}

/** A store kept in a file: its serializer, corruption handler, scope and location. */
class PersistedStore(
    @JvmField val serializer: StoreSerializer,
    @JvmField val corruptionHandler: CorruptionHandler,
    @JvmField val scope: CoroutineScope,
    @JvmField val locator: FileLocator,
)

/** Makes file-backed stores. */
object PersistedStoreFactory {
    @JvmStatic
    fun create(serializer: StoreSerializer, handler: CorruptionHandler, scope: CoroutineScope, locator: FileLocator): PersistedStore =
        PersistedStore(serializer, handler, scope, locator)
}

