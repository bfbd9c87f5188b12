// Stand-ins for what SuspendBlock's branches without a served class call (library internals renamed in the
// first commit: the history sync store, a settings store, lazy-list scrolling, the magnifier, coroutine
// helpers), and for the receivers of branches no current screen starts. Own code written from those callers.
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A recorder of a value stream; each value is counted. */
class RecordingViewModel(@JvmField val source: Source) {
    /** Where the recorded values come from. */
    class Source(@JvmField val values: Flow<Any?>)

    @JvmField val recorded = mutableListOf<Any?>()
}

/** Collects a recording: counts values, non-null values and list items, and keeps each value. */
class RecordCollector(
    private val values: ByteCount,
    private val present: ByteCount,
    private val items: ByteCount,
    private val model: RecordingViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        values.count++
        if (value != null) present.count++
        if (value is List<*>) items.count += value.size
        model.recorded.add(value)
    }
}

/** The signal a TriggerEmitter sends. */
class Trigger private constructor() {
    companion object {
        @JvmField val INSTANCE = Trigger()
    }
}

/** Sends triggers to whoever listens on [triggers]. */
class TriggerEmitter {
    @JvmField val triggers = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    suspend fun emit(trigger: Any) = triggers.emit(trigger)
}

/** A Play services task to wait for. */
class BackgroundTask(@JvmField val task: com.google.android.gms.tasks.Task<*>)

/** Small suspend helpers. */
object SharedUtils {
    /** Waits for the task's result (its failure is thrown). */
    @JvmStatic
    suspend fun awaitTask(task: BackgroundTask, cancellationToken: Any?): Any? = suspendCancellableCoroutine { continuation ->
        task.task.addOnCompleteListener { done ->
            val failure = done.exception
            when {
                failure != null -> continuation.resumeWithException(failure)
                done.isCanceled -> continuation.cancel()
                else -> continuation.resume(done.result)
            }
        }
    }
}

/** Something set up once, off the main thread. */
fun interface Initializer {
    suspend fun initialize()
}

/** A database a sync query runs against. */
class SyncDao(@JvmField val database: Any?)

/** The history sync store: the signed-in user and the local tables. */
class SyncStore(@JvmField val dao: SyncDao, @JvmField var userId: String?, @JvmField val settings: Settings) {
    /** The store's settings and their changes. */
    class Settings(@JvmField val changes: Flow<Any?>)

    fun refresh() {
        refreshes++
    }

    @JvmField var refreshes = 0
}

/** The signed-in account. */
fun interface SyncAccount {
    fun currentId(): String?
}

/** Told when a sync pass ended. */
fun interface SyncListener {
    fun onSynced()
}

/** Moves the local history to the signed-in account after a sign-in. */
class SyncManager(@JvmField val store: SyncStore, @JvmField val account: SyncAccount, @JvmField val listener: SyncListener)

/** Runs a block against a database. */
object DatabaseUtils {
    @JvmStatic
    suspend fun perform(database: Any?, readOnly: Boolean, inTransaction: Boolean, block: suspend (Any?) -> Any?): Any? = block(database)
}

/** Marks the rows of one user as that user's (kind 5: claim rows without an owner). */
class UserScopedQuery(private val userId: String, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(database: Any?): Any? = userId
}

/** Moves rows from one user id to another. */
class UserTransfer(private val kind: Int, private val toId: String?, private val fromId: String?) : suspend (Any?) -> Any? {
    override suspend fun invoke(database: Any?): Any? = toId to fromId
}

/** Keeps the last settings value seen. */
class SettingsCollector : FlowCollector<Any?> {
    @JvmField var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}

/** Refreshes a sync store. */
class RefreshTask(@JvmField val store: SyncStore)

/** Reads the stored preferences. */
class PreferencesReader(@JvmField val settings: Settings) {
    /** The settings and their store. */
    class Settings(@JvmField val dataStore: Store)

    /** A preferences store: its data stream. */
    class Store(@JvmField val data: Flow<Any?>)
}

/** Holds a float animation. */
class AnimatedHolder(@JvmField val animationState: AnimationState<Float, AnimationVector1D>)

/** Per-frame block of an animation: records the last value. */
class AnimationBlock(private val kind: Int) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    @JvmField var last = 0f

    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        last = scope.value
    }
}

/** A mutable int. */
class IntHolder(@JvmField var value: Int) {
    fun intValue(): Int = value
}

/** A lazy list's scroll state: position, prefetcher and remeasurement. */
class ListScrollState {
    /** The first visible item and its offset; a requested position waits for the next measure. */
    class ScrollPosition {
        @JvmField val index: Any = IntHolder(0)
        @JvmField val offset: Any = IntHolder(0)
        @JvmField var lastKey: Any? = null

        fun requestPosition(index: Int, offset: Int) {
            (this.index as IntHolder).value = index
            (this.offset as IntHolder).value = offset
        }
    }

    /** Prefetches items ahead of scrolling. */
    class Prefetcher {
        @JvmField var target: Any? = null
        @JvmField var cancelled = 0

        fun cancel() {
            cancelled++
        }
    }

    /** Asks the list for a new measure. */
    fun interface Remeasurement {
        fun forceRemeasure()
    }

    @JvmField val scrollPosition = ScrollPosition()
    @JvmField val prefetcher = Prefetcher()
    @JvmField var remeasurement: Remeasurement? = null
}

/** Waits on a signal channel. */
object SignalChannel {
    @JvmStatic
    suspend fun receive(channel: Channel<Unit>) = channel.receive()
}

/** A frame callback that ignores the frame time. */
class FrameCallback(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}

/** Adapts a frame callback. */
class FrameAdapter(private val callback: (Long) -> Unit, private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = callback(frameTimeNanos)
}

/** The platform magnifier and the draw signals that refresh it. */
class MagnifierController {
    /** Holds the platform magnifier. */
    class PlatformMagnifier(@JvmField val magnifier: Any)

    @JvmField var drawSignals: Channel<Unit>? = null
    @JvmField var platformMagnifier: PlatformMagnifier? = null
}

/** Loads a value. */
class ValueLoader(@JvmField val source: Source) {
    /** Where the value comes from. */
    fun interface Source {
        suspend fun load(): Any?
    }
}

/** Holds a channel to drain. */
class ChannelHolder(@JvmField val channel: Channel<Any?>)

/** Drains a channel into a list (kind 9) until it is closed. */
class ChannelTask(private val channel: Channel<Any?>, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val items = mutableListOf<Any?>()
        for (item in channel) items.add(item)
        return items
    }
}

/** Runs a block in its own scope. */
object ScopeUtils {
    @JvmStatic
    suspend fun runScoped(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}

/** A client that runs tasks (kind 0: initialize, 11: refresh). */
class ConnectionClient {
    @JvmField val done = mutableListOf<Int>()

    suspend fun execute(task: ClientTask) {
        task.run()
    }
}

/** One task of a connection client. */
class ClientTask(private val client: ConnectionClient, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) {
    suspend fun run() {
        client.done.add(kind)
    }
}

/** Initializes, then refreshes, its client once each. */
class ConnectionViewModel(@JvmField val client: ConnectionClient) {
    @JvmField var initialized = false
    @JvmField var refreshed = false
}

