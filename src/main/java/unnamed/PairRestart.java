/*
 * Replays a tracked composable lambda with the two arguments captured at construction, under
 * whatever Composer the runtime passes in. The second invoke argument is ignored and Unit is
 * returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a two-argument content block of a TrackedComposableLambda with the caller's flags.
 */
public final class PairRestart implements Function2 {
    private final TrackedComposableLambda lambda;
    private final Object first;
    private final Object second;
    private final int changed;

    public PairRestart(TrackedComposableLambda lambda, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags go through updateChangedFlags and then get their lowest bit set before
        // the call.
        lambda.invokeWithPair(first, second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }
}
