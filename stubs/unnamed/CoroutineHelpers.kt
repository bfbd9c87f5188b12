// Stand-ins for coroutine-library internals (obfuscated in the first commit) that CaseDispatchSuspendLambda's
// library branches use: the single-job runner (kind 3), the interruptible-call state (kind 11) and the
// blocking bridge (kind 19). Own code written from those callers.
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.job

/** Runs one job at a time: currentJob is the running one; each new run first stops the previous. */
class SingleJobRunner(@JvmField val block: suspend CoroutineScope.() -> Unit) {
    @JvmField val currentJob = AtomicReference<Job?>(null)
}

/** The body of a new SingleJobRunner job: cancels and waits for the previous job, then runs the block. */
class JobSwapLambda(
    private val previous: Job?,
    private val runner: SingleJobRunner,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        runner.block(scope)
    }
}

/** An entry of a sequenced queue; markers compare by sequence. */
open class SequencedItem(@JvmField val sequence: Long)

/** A marker placed in a sequenced queue. */
class SequencedMarker(sequence: Long) : SequencedItem(sequence)

/** The blocking body of an interruptible call. */
fun interface BlockingAction : () -> Any?

/**
 * Ties a blocking call on the current thread to its job: cancelling the job interrupts the thread
 * while the call works (state 0 working, 1 finished, 2 interrupting, 3 interrupted).
 */
class BlockingEventLoop : (Throwable?) -> Unit {
    @Volatile @JvmField var state: Int = 0
    @JvmField var parentHandle: DisposableHandle? = null
    private val thread: Thread = Thread.currentThread()

    override fun invoke(cause: Throwable?) {
        if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
            thread.interrupt()
            state = 3
        }
    }

    /** Ends the call: no more interrupts; an interrupt already under way is waited for and cleared. */
    fun release() {
        while (true) {
            val current = state
            if (current == 0) {
                if (STATE_UPDATER.compareAndSet(this, 0, 1)) break
            } else if (current == 2) {
                Thread.yield()
            } else if (current == 3) {
                Thread.interrupted()
                break
            } else {
                throwIllegalState(current)
            }
        }
        parentHandle?.dispose()
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicIntegerFieldUpdater<BlockingEventLoop> =
            AtomicIntegerFieldUpdater.newUpdater(BlockingEventLoop::class.java, "state")

        @JvmStatic
        fun throwIllegalState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}

/** Job helpers used by the interruptible call. */
object JobUtils {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun invokeOnCancellation(job: Job, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(true, invokeImmediately, handler)
}

/** Owner of pending work whose start is not supported (its branch throws). */
class PendingWorkOwner

/** Runs the block and completes the deferred with its result or failure. */
class DeferredCompletingLambda(
    private val deferred: CompletableDeferred<Any?>,
    private val block: suspend (CoroutineScope) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deferred.completeWith(runCatching { block(scope) })
    }
}

/** Waits for the deferred's value. */
class DeferredAwaitLambda(
    private val deferred: CompletableDeferred<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
