/*
 * Sends one command through fetcher.connectionService.sendCommand as a one-argument suspend lambda
 * and wraps the response in a CommandResult. invoke builds a fresh copy through create and runs it
 * from label 0. Label 1 resumes after a suspended send, and any other label raises an error. Kind
 * 0 always marks the result true; any other kind marks it by writable.value.
 */
package unnamed

import com.daltafen.connection.service.ConnectionService

class CommandResultCoroutine(
    val fetcher: DtcFetcher,
    val command: CommandMessage,
    val writable: Writable,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // Any kind other than 0 is copied as kind 1; the copy shares fetcher, command and
            // writable with this instance.
            0 -> CommandResultCoroutine(fetcher, command, writable, completion as Continuation<Any?>, 0)
            else -> CommandResultCoroutine(fetcher, command, writable, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val continuation = p1 as Continuation<*>
        return when (kind) {
            0 -> (create(continuation) as CommandResultCoroutine).invokeSuspend(unit)
            else -> (create(continuation) as CommandResultCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val writable = this.writable
        val fetcher = this.fetcher
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val command = this.command
        var outcome = result
        when (kind) {
            0 -> {
                val response: Response2
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        val service: ConnectionService = fetcher.connectionService
                        // label is set before the call, so a resume enters the label 1 branch and
                        // goes straight to the response cast.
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
                response = outcome as Response2
                // writable.value is read only after the response arrives, so the value at
                // completion is used.
                return CommandResult(command, writable.value, response, true)
            }
            else -> {
                val response: Response2
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        val service: ConnectionService = fetcher.connectionService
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
                response = outcome as Response2
                val value: Int
                value = writable.value
                // Example: value 0 gives false and value 3 gives true; the value itself is passed
                // as the second argument.
                return CommandResult(command, value, response, value != 0)
            }
        }
    }
}
