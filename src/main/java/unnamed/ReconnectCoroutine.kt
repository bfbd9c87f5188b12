/*
 * Runs one of three two-argument suspend lambdas against the same ConnectionController, chosen by
 * kind. Kind 0 calls ConnectionController.start. Kind 1 waits for the session task and then
 * collects the owner's updates. Kind 2 reconnects unless the state is closed, then refreshes.
 * invoke accepts a first argument but create ignores it, builds a fresh copy from owner,
 * completion and kind, and runs it from label 0.
 */
package unnamed

class ReconnectCoroutine(
    val owner: ConnectionController,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ReconnectCoroutine(owner, completion as Continuation<Any?>, 0)
            1 -> ReconnectCoroutine(owner, completion as Continuation<Any?>, 1)
            else -> ReconnectCoroutine(owner, completion as Continuation<Any?>, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> (create(p1, p2 as Continuation<*>) as ReconnectCoroutine)
                .invokeSuspend(unit)
            1 -> (create(p1, p2 as Continuation<*>) as ReconnectCoroutine)
                .invokeSuspend(unit)
            else -> (create(p1, p2 as Continuation<*>) as ReconnectCoroutine)
                .invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // Any result from start other than the marker is dropped, and Unit is
                    // returned.
                    return if (ConnectionController.start(owner, this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    return unit
                }
                else -> {
                    CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val session = owner.session
                        label = 1
                        // Label 1 means the await completed and falls through to collection; label
                        // 2 means collection finished.
                        if ((session.task as Awaitable).await(this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the pending task is done, collect the buffered updates
                val flow = ox6.n(owner.getSource().updates(), -1)
                // Collection starts only after the await; its result is discarded and Unit
                // returned.
                val collector = ResumableSwitch(owner, 5)
                label = 2
                return if (flow.a(collector, this) === suspended) suspended else unit
            }
            else -> {
                val state = owner.state
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // A closed state is returned as the result instead of reconnecting.
                        if (state.current() is ClosedState) return state.current()
                        try {
                            // Failures from reconnect become ErrorResult(-1, e), whether they are
                            // thrown at once or delivered on resume at label 1; failures from
                            // refresh are not wrapped.
                            label = 1
                            if (owner.reconnect(this) === suspended) return suspended
                        } catch (e: Throwable) {
                            return ErrorResult(-1, e)
                        }
                    }
                    1 -> try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return ErrorResult(-1, e)
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                // refresh runs with false after a successful reconnect, and its status is the
                // result; a resume at label 2 returns that status as delivered.
                val status = ConnectionController.refresh(owner, false, this)
                if (status === suspended) return suspended
                return status
            }
        }
    }
}
