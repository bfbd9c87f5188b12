/*
 * Holds captured arguments for one of two Compose calls and replays them when invoke runs with a
 * Composer and an Integer. The kind field is fixed by the constructor that was used. invoke only
 * null-checks the Integer through getClass and then forwards the stored fields. Kind 0 goes to
 * handler.invokeWithBoolean, and any other kind goes to CollectKt.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionFunction implements Function2 {
    public final int bits;
    public final Object firstArg;
    public final TrackedComposableLambda handler;
    /**
     * Set to 0 by the seven-argument constructor and to 1 by the eight-argument one; invoke sends
     * every non-zero value down the render path.
     */
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                ((Integer) p2).getClass();
                // The argument order is not the field order: fifthArg is cast to Boolean and
                // passed second. The updated bits have bit 0 set by the OR with 1.
                handler.invokeWithBoolean(firstArg, (Boolean) fifthArg, secondArg, thirdArg, fourthArg, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(bits) | 1);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                // In this path bits is passed as a plain argument, and updateChangedFlags gets the
                // constant 1 rather than bits.
                CollectKt.render(bits, handler, (TrackedComposableLambda) firstArg, (Function2) secondArg, (Function2) thirdArg, (DisplayOptions) fourthArg, (Function2) fifthArg, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ActionFunction(int bits, TrackedComposableLambda trackedComposableLambda, TrackedComposableLambda trackedComposableLambda2, Function2 coroutineFunction, Function2 coroutineFunction2, DisplayOptions displayOptions, Function2 coroutineFunction3, int i) {
        this.kind = 1;
        this.bits = bits;
        handler = trackedComposableLambda;
        firstArg = trackedComposableLambda2;
        secondArg = coroutineFunction;
        thirdArg = coroutineFunction2;
        fourthArg = displayOptions;
        fifthArg = coroutineFunction3;
    }

    /**
     * The Boolean is kept in fifthArg, so the parameter order and the field names do not line up
     * one to one.
     */
    public ActionFunction(TrackedComposableLambda trackedComposableLambda, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int bits) {
        this.kind = 0;
        handler = trackedComposableLambda;
        firstArg = obj;
        fifthArg = bool;
        secondArg = obj2;
        thirdArg = obj3;
        fourthArg = obj4;
        this.bits = bits;
    }
}
