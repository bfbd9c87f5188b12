/*
 * Pointer input handler that, on each invocation, builds a gesture block from the stored scope,
 * pointer state and density, and wraps the scroll state in a callback. It then runs a gesture loop
 * over the pointer scope inside a scoped suspend call. It returns the suspended marker when that
 * call suspends, and the unit result once it completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {

    public final NodeKey density;
    public final TaskScope scope;
    public final StateHolder onPointer;
    public final StateHolder onScroll;
    @Override
    public final Object invoke(ScopeOwner pointerScope, Continuation2 continuation) {
        Object wrapping;

        PointerGestureBlock gesture = new PointerGestureBlock(this.scope, this.onPointer, this.density, null);
        CallbackLambda adapter = new CallbackLambda(this.onScroll, 7);

        final PointerScopeRef ref = new PointerScopeRef(pointerScope);
        wrapping = WithContextKt.scoped(
            new GestureLoopBlock(pointerScope, gesture, adapter, ref, null, 6),
            continuation
        );
        UnitResult unit = UnitResult.INSTANCE;
        CoroutineState state2 = CoroutineState.COROUTINE_SUSPENDED;
        // Passing the marker up follows the coroutine convention that lets the caller resume this
        // handler later instead of treating it as finished.
        if (wrapping == state2) {
            return wrapping;
        }
        return unit;
    }

    public PointerHandler(
        TaskScope scope,
        StateHolder onPointer,
        NodeKey density,
        StateHolder onScroll
    ) {
        super();
        this.scope = scope;
        this.onPointer = onPointer;
        this.density = density;
        this.onScroll = onScroll;
    }
}
