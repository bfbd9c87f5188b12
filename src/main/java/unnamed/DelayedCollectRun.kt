/*
 * A suspend lambda that ignores its argument and drives the animation with a scheduler starting at
 * the state's long value.
 */
package unnamed

class DelayedCollectRun(
    private val animationDriver: AnimationDriver,
    private val scope: DriveScope,
    private val initialValue: LongState
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        val scheduler = FrameTimeScheduler(initialValue.longValue)
        animationDriver.drive(scope, scheduler)
    }
}
