package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a one-argument content block of a TrackedComposableLambda with the caller's flags.
 * The arity argument is the lambda's own arity (state and flags), kept as given.
 */
public final class ArgRestart implements Function2 {
    private final TrackedComposableLambda lambda;
    private final int changed;
    private final Object arg;

    public ArgRestart(TrackedComposableLambda lambda, int changed, int arity, Object arg) {
        this.lambda = lambda;
        this.changed = changed;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invokeWithArg(arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }
}
