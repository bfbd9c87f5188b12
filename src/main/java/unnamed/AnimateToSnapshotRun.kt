/*
 * Runs one animation of an AnimatedValue as a suspend function: it seeds the velocity from the
 * initial value, publishes the target and running flag, then animates a copy of the state frame by
 * frame. On finishing or on cancellation it ends the animatable, and on success it returns the
 * copied state with an end reason.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnimateToSnapshotRun(
    private val animatable: AnimatedValue,
    private val initialValue: Any?,
    private val animationSpec: TargetAnimation,
    private val delayMillis: Long,
    private val block: ((Any?) -> Unit)?
) : suspend () -> TaggedValue {

    override suspend fun invoke(): TaggedValue {
        try {
            animatable.state.velocityVector = animatable.converter.toVector.invoke(initialValue) as ValueVector
            val targetValue = animationSpec.targetValue
            animatable.targetValueState.value = targetValue
            animatable.runningState.value = true
            val current = animatable.state
            // Copy of the current state with the finish time reset
            val stateSnapshot = AnimationStateHolder(
                current.typeConverter,
                current.valueState.value,
                VectorCopies.copy(current.velocityVector),
                current.frameTime,
                Long.MIN_VALUE,
                current.isRunning
            )
            val boundReached = BooleanHolder()
            val frameStep = FrameStep(animatable, stateSnapshot, block, boundReached, 0)
            CommonFunctions.animate(stateSnapshot, animationSpec, delayMillis, frameStep)
            // The holder was handed to the frame step, so whatever value it has after animate
            // returns decides between BoundReached and Finished.
            val reason = if (boundReached.value) EndReason.BoundReached else EndReason.Finished
            AnimatedValue.endAnimation(animatable)
            return TaggedValue(4, stateSnapshot, reason)
        } catch (e: CancellationException) {
            // Cancellation still ends the animatable so it is not left marked running, then
            // rethrows so the caller sees the cancellation.
            AnimatedValue.endAnimation(animatable)
            throw e
        }
    }
}
