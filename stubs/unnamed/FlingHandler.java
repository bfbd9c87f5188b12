// Stand-in for a library internal that R8 lifted into MultiHandler's merged branches (see MultiHandlerInternals);
// in a file of its own because Kotlin finds a Java type only in a file of its name.
package unnamed;

import kotlin.jvm.functions.Function1;

/** A fling that animates a distance from a velocity. */
interface FlingHandler {
    Object flingAnimate(FlingScope scope, Float distance, Float velocity, Function1 callback, kotlin.coroutines.Continuation continuation);
}
