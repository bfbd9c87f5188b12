package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in for a UI toolkit internal (renamed in the first commit): animates a scope to a target; this stand-in moves there in one frame). */
public final class Animations {
    private Animations() {
    }

    public static Object animateTo(ThresholdScope scope, float target, AnimationStates state, AnimSpec spec, Function1 onFrame, Continuation continuation) {
        float delta = target - state.value;
        float consumed = scope.scrollBy(delta);
        state.value += consumed;
        if (onFrame != null) {
            onFrame.invoke(state.value);
        }
        return new AnimationResult(state.value, consumed == delta ? 0f : state.velocity);
    }
}
