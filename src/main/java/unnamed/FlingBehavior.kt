/*
 * Turns mouse-wheel scroll events into queued deltas and then into an animated fling.
 * handlePointerScroll scales each event, checks that the content can move that way and offers the
 * delta to velocityFlow. performFling drains that channel, feeds the velocity tracker and runs the
 * scroll animation, and awaitFlingEnd waits a bounded time for another delta and folds it into the
 * shared refs. Offsets are packed into a Long, with x as float bits in the high 32 bits and y in
 * the low 32 bits.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref

class FlingBehavior(
    scrollLogic: ScrollLogic,
    val viewConfigHolder: ViewConfigHolder,
    initialPosition: ScrollSettings,
    slopProvider: ScreenDensity,
) : ScrollInputHandler(scrollLogic, initialPosition, slopProvider) {

    /**
     * Wheel deltas wait here until performFling reads them through sumVelocities.
     */
    val velocityFlow: EventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)
    var flingJob: ActiveJob? = null

    fun handlePointerScroll(event: PointerEventData): Boolean {
        val viewConfiguration = viewConfigHolder.config as ViewConfiguration
        // Both factors are negated, so a wheel notch reporting y = 1.0 with a scaled factor of 64
        // becomes a delta of y = -64.0.
        val verticalScrollFactor: Float = -viewConfiguration.scaledVerticalScrollFactor
        val horizontalScrollFactor: Float = -viewConfiguration.scaledHorizontalScrollFactor

        val changes = event.changes
        var totalVector = PackedOffset(0L)
        // The deltas of all pointer changes in the event are added into one packed offset.
        for (change in changes) {
            totalVector = PackedOffset(PackedOffset.plus(totalVector.packedValue, change.scrollDelta))
        }
        val total = totalVector.packedValue

        // Scale each axis by the platform scroll factor and repack into a single offset
        val scaledX = Float.fromBits((total shr 32).toInt()) * horizontalScrollFactor
        val scaledY = Float.fromBits((total and 0xFFFFFFFFL).toInt()) * verticalScrollFactor
        val scrollDelta = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xFFFFFFFFL)

        val logic = scrollLogic
        // Only the component along the scroll orientation decides direction. A positive value
        // needs canScrollForward, a negative one needs canScrollBackward, and zero never queues
        // anything.
        val velocity = logic.singleAxisValue(logic.reverseOffsetIfNeeded(scrollDelta))
        var canMove = false
        if (velocity != 0.0f) {
            val state = logic.scrollableState
            canMove = if (velocity > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (canMove) {
            // Carries the uptime of the first change. A failed offer makes the method return
            // false.
            val delta = WheelScrollDelta(scrollDelta, event.changes.first().uptimeMillis, false)
            return velocityFlow.offer(delta) !is ChannelFailure
        }
        // A scroll the content cannot take falls through to the inherited fallbackResult.
        return fallbackResult
    }

    fun computeDecayOffset(cx: ScrollLogicScope, initial: Float): Float {
        val logic = this.scrollLogic
        // Turns the axis value into an offset and runs one scroll step through cx's logic. It
        // returns the axis part of what performScroll reports, reversed back to the caller's sign.
        val distance = logic.toOffset(logic.reverseIfNeeded(initial))
        val target = cx.logic
        return logic.axisValue(logic.reverseOffsetIfNeeded(target.performScroll(target.scrollScope, distance, 1)))
    }

    companion object {
        /**
         * Seeds the velocity tracker with the triggering delta plus any deltas already queued, and
         * gives up when the combined axis distance is negligible. Otherwise it runs the animation
         * block, then hands a velocity to onFling.
         */
        @JvmStatic
        suspend fun performFling(
            fb: FlingBehavior,
            ex: ScrollLogic,
            initial: WheelScrollDelta,
            priorAccelerationComponent: Float,
            maxVelocity: Float,
        ) {
            val el = fb.velocityTracker
            val priorAccelerationComponent2 = Ref.ObjectRef<Any?>()
            priorAccelerationComponent2.element = initial

            el.xTracker.addDataPoint(Float.fromBits((initial.offset shr 32).toInt()), initial.timeMillis)
            el.yTracker.addDataPoint(Float.fromBits((initial.offset and 0xFFFFFFFFL).toInt()), initial.timeMillis)

            // Deltas queued after the triggering one are merged into it, so a quick burst of wheel
            // notches flings as one larger distance.
            val remote = sumVelocities(fb.velocityFlow)
            if (remote != null) {
                el.xTracker.addDataPoint(Float.fromBits((remote.offset shr 32).toInt()), remote.timeMillis)
                el.yTracker.addDataPoint(Float.fromBits((remote.offset and 0xFFFFFFFFL).toInt()), remote.timeMillis)
                priorAccelerationComponent2.element = (priorAccelerationComponent2.element as WheelScrollDelta).plus(remote)
            }

            val remaining = Ref.FloatRef()
            val toRemaining = ex.reverseOffsetIfNeeded((priorAccelerationComponent2.element as WheelScrollDelta).offset)
            remaining.element = ex.axisValue(toRemaining)

            if (FloatChecks.isNegligible(remaining.element)) return

            val offset = Ref.ObjectRef<Any?>()
            offset.element = Helpers.newAnimationState(0.0f, 0.0f, 30)

            // remaining, offset and the merged delta are passed by reference, so values read after
            // runScroll are whatever the block left in them.
            fb.runScroll(
                FlingAnimationBlock(
                    remaining,
                    offset,
                    priorAccelerationComponent2,
                    priorAccelerationComponent,
                    fb,
                    maxVelocity,
                    ex,
                    null
                )
            )

            var newInitialVelocity = VectorPacking.pack(
                el.xTracker.calculateVelocity(Float.MAX_VALUE),
                el.yTracker.calculateVelocity(Float.MAX_VALUE)
            )
            // No tracked velocity: derive one from the remaining scroll distance
            if (newInitialVelocity == 0L) {
                val velocityMagnitude = remaining.element
                // Worked case: remaining = 250 and maxVelocity = 2 give min(2.5, 2) = 2, so the
                // fling velocity is 2000, with the sign of remaining after reverseIfNeeded.
                val lastVelocity = Math.min(Math.abs(velocityMagnitude) / 100.0f, maxVelocity)
                val direction = ex.reverseIfNeeded(Math.signum(velocityMagnitude))
                val finalVelocity = direction * lastVelocity * 1000.0f

                newInitialVelocity = if (finalVelocity == 0.0f) {
                    0L
                } else {
                    // The derived speed goes on the orientation's axis only, and the other
                    // component is 0.
                    if (ex.orientation == ScrollOrientation.Horizontal) VectorPacking.pack(finalVelocity, 0.0f) else VectorPacking.pack(0.0f, finalVelocity)
                }
            }

            fb.onFling(PackedVelocity(newInitialVelocity))
        }

        /**
         * Waits up to maxAnimationMillis for another wheel delta, and returns false for a negative
         * budget or a timeout. When a delta arrives, it replaces offset with it while keeping the
         * previous immediate flag, recomputes remaining, resets velocity to a fresh animation
         * state and records the delta in the tracker.
         */
        @JvmStatic
        suspend fun awaitFlingEnd(
            fb: FlingBehavior,
            offset: Ref.ObjectRef<Any?>,
            remaining: Ref.FloatRef,
            ex: ScrollLogic,
            velocity: Ref.ObjectRef<Any?>,
            maxAnimationMillis: Long,
        ): Boolean {
            if (maxAnimationMillis < 0L) return false

            val result = CoroutineUtils.timeoutOrNull(maxAnimationMillis, TimeoutBlock(fb, null, 27)) as WheelScrollDelta?
            if (result != null) {
                val newGlobalOffset = (offset.element as WheelScrollDelta).immediate
                val newAnimationOffset = result.offset
                offset.element = WheelScrollDelta(newAnimationOffset, result.timeMillis, newGlobalOffset)
                remaining.element = ex.singleAxisValue(ex.reverseOffsetIfNeeded(newAnimationOffset))
                velocity.element = Helpers.newAnimationState(0.0f, 0.0f, 30)

                val e = fb.velocityTracker
                e.xTracker.addDataPoint(Float.fromBits((result.offset shr 32).toInt()), result.timeMillis)
                e.yTracker.addDataPoint(Float.fromBits((result.offset and 0xFFFFFFFFL).toInt()), result.timeMillis)

                // True only when the new distance is large enough for the animation to keep going.
                return !FloatChecks.isNegligible(remaining.element)
            }
            return false
        }

        /**
         * Folds every delta the sequence yields into one using plus, and returns null when the
         * sequence yields none.
         */
        @JvmStatic
        fun sumVelocities(channel: EventChannel): WheelScrollDelta? {
            val reader = PendingDeltaReader(channel, 0)
            var result: WheelScrollDelta? = null
            for (v in IteratorBuilders.build(DeltaSequenceBlock(reader, null, 2))) {
                val delta = v as WheelScrollDelta
                result = if (result == null) delta else result.plus(delta)
            }
            return result
        }
    }
}
