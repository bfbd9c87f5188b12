/*
 * Stores a content block's receiver, its two arguments and the caller's change flags, so a
 * recompose scope can later rerun the block with only a composer. invoke forwards everything to
 * invokeWithScope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a three-argument content block of a TrackedComposableLambda with the caller's flags.
 */
public final class ReceiverRestart implements Function2 {
    private final TrackedComposableLambda lambda;
    private final Object receiver;
    private final Object first;
    private final Object second;
    private final int changed;

    public ReceiverRestart(TrackedComposableLambda lambda, Object receiver, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 after updateChangedFlags sets bit 0, which Compose reads as a forced run. The
        // restarted block then executes rather than skipping.
        lambda.invokeWithScope(receiver, first, second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }
}
