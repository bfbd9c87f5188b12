/*
 * Runs one of two one-argument suspend lambdas, chosen by kind. Kind 0 hands an ExecutionMode and
 * block to TaskExecutor.execute and returns whatever that gives. Kind 1 sends a "01 XX" command
 * for one Pid through the DtcFetcher's connection. It turns each response frame into a PidStatus
 * holding the StatusBit entries set in the value kg0.v0 takes from its values, and adds these to
 * the extra list. create restores the concrete types, so owner, type and extra must match kind.
 */
package unnamed

import com.daltafen.connection.service.ConnectionService
import java.util.LinkedHashSet
import java.util.LinkedList

class DeviceStatusFetcher(
    val owner: Any?,
    val type: Enum<*>,
    val extra: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val extra = this.extra
        val type = this.type
        val owner = this.owner
        return when (kind) {
            // The casts fail unless the fields match kind: TaskExecutor, ExecutionMode and a
            // Function2 for 0; DtcFetcher, Pid and a LinkedList for any other kind.
            0 -> DeviceStatusFetcher(owner as TaskExecutor, type as ExecutionMode, extra as Function2<*, *, *>, completion as Continuation<Any?>, 0)
            else -> DeviceStatusFetcher(owner as DtcFetcher, type as Pid, extra as LinkedList<*>, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val continuation = p1 as Continuation<*>
        return when (kind) {
            0 -> (create(continuation) as DeviceStatusFetcher).invokeSuspend(unit)
            else -> (create(continuation) as DeviceStatusFetcher).invokeSuspend(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        val extra = this.extra
        val owner = this.owner
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val type = this.type
        var outcome = result
        when (kind) {
            0 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(outcome)
                    val executor = owner as TaskExecutor
                    val mode = type as ExecutionMode
                    val block = extra as Function2<*, *, *>
                    label = 1
                    // The call's result, either the suspend marker or a value, is returned
                    // directly; a resume at label 1 returns the resumed value unchanged.
                    return executor.execute(mode, block, this)
                }
                1 -> {
                    ResultKt.throwOnFailure(outcome)
                    return outcome
                }
                else -> {
                    CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> {
                val pid = type as Pid
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        val service: ConnectionService = (owner as DtcFetcher).connectionService
                        // The PID code is written in uppercase hex padded to two digits. Example: code
                        // 0x41 gives "01 41", and code 1 gives "01 01".
                        val s = "01 " + String.format("%02X", *arrayOf<Any>(Integer.valueOf(pid.code)))
                        val command = CommandMessage(s)
                        label = 1
                        outcome = service.sendCommand(command, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(outcome)
                    else -> {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val response = outcome as Response2
                val collection: Collection<Any?>
                if (response is FrameListResult) {
                    val list = LinkedList<Any?>()
                    for (frame in response.frames as LinkedList<ResponseFrame>) {
                        val set: LinkedHashSet<Any?> = LinkedHashSet()
                        // Frames with no values, and frames whose value sets no StatusBit, add no
                        // PidStatus.
                        if (!frame.values.isEmpty()) {
                            // Each bit of the value selects the status bit with that ordinal
                            for (bit in StatusBit.entries) {
                                // Example: a value of 5 (binary 101) selects the entries with
                                // ordinals 0 and 2.
                                if (1 shl bit.ordinal and (kg0.v0(frame.values) as Number).toInt() > 0) {
                                    set.add(bit)
                                }
                            }
                        }
                        if (!set.isEmpty()) {
                            val address = frame.address
                            list.add(PidStatus(address, pid, set))
                        }
                    }
                    collection = list
                } else {
                    // Any response that is not a FrameListResult adds the fh1.a collection
                    // instead.
                    collection = fh1.a
                }
                // Returns the Boolean from addAll, which is true only when something was added;
                // the statuses themselves reach the caller through extra.
                return (extra as LinkedList<Any?>).addAll(collection)
            }
        }
    }
}
