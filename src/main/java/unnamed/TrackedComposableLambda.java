/*
 * Makes a stored composable block callable as a function taking zero, one, two, three or five
 * values plus a Composer and change flags. Each invoke opens a restart group under key and records
 * the current recompose scope. It then adds bits saying whether this lambda changed since the last
 * composition, runs the block, and registers a restart function that repeats the call with the
 * same arguments. When tracked, recorded scopes are invalidated once setContent swaps in a
 * different block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;

public final class TrackedComposableLambda implements Function2, Function3, Function4, Function5, Function7 {
    /**
     * Must be a function whose arity matches the invoke used, since each invoke casts it.
     */
    public Object block;
    public final boolean tracked;
    /**
     * The most recently recorded scope; scopes at other anchors go into trackedScopes.
     */
    public RecomposeScopeImpl currentScope;
    public ArrayList trackedScopes;

    public TrackedComposableLambda(int i, Object obj, boolean z) {
        this.key = i;
        this.tracked = z;
        this.block = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invokeWithArg(obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Function2 form takes the Composer first and the flags second, and routes to
        // invokeContent.
        return invokeContent(((Number) obj2).intValue(), (Composer) obj);
    }

    /**
     * Nothing is recorded when untracked or outside a recompose scope. Example: a first scope A
     * becomes currentScope, a valid scope B at another anchor starts the list as [B], and a later
     * scope at B's anchor replaces B in place.
     */
    public final void recordScope(Composer screenState) {
        if (this.tracked) {
            RecomposeScopeImpl scope = (RecomposeScopeImpl) screenState.getRecomposeScope();
            if (scope != null) {
                scope.setUsed(true);
                RecomposeScopeImpl current = this.currentScope;
                // A current scope that is invalid or at the same anchor is replaced rather than
                // kept alongside.
                if (current == null || !current.getValid() || current == scope || Intrinsics.areEqual(current.getAnchor(), scope.getAnchor())) {
                    this.currentScope = scope;
                    return;
                }
                ArrayList arrayList = this.trackedScopes;
                if (arrayList == null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(scope);
                    this.trackedScopes = arrayList2;
                    return;
                }
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    RecomposeScopeImpl entry = (RecomposeScopeImpl) arrayList.get(i);
                    // Reuse a slot whose scope is gone or stands for the same position
                    if (entry == null || !entry.getValid() || entry == scope || Intrinsics.areEqual(entry.getAnchor(), scope.getAnchor())) {
                        arrayList.set(i, scope);
                        return;
                    }
                }
                arrayList.add(scope);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return invokeWithPair(obj, obj2, (Composer) obj3, ((Number) obj4).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object bool, Object obj2, Object obj3, Object obj4, Object screenState, Object num) {
        // Five values precede the Composer here, the second cast to Boolean.
        return invokeWithBoolean(obj, (Boolean) bool, obj2, obj3, obj4, (Composer) screenState, ((Number) num).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invokeWithScope(obj, obj2, obj3, (Composer) obj4, ((Number) obj5).intValue());
    }

    public final Object invokeWithScope(Object receiver, Object obj, Object obj2, Composer screenState, int i) {
        screenState.startRestartGroup(this.key);
        recordScope(screenState);
        // The number passed is the slot of this lambda's change bits, equal to the count of
        // arguments before the Composer, here 3.
        int m = i | (screenState.changed(this) ? ComposableLambdaKt.differentBits(3) : ComposableLambdaKt.sameBits(3));
        Object obj3 = this.block;
        Object objApply = ((Function5) obj3).invoke(receiver, obj, obj2, screenState, Integer.valueOf(m));
        ScopeUpdateScope endedScope = screenState.endRestartGroup();
        if (endedScope != null) {
            // The restart function keeps the incoming flags i rather than m, along with the same
            // arguments, so a restart repeats this call as first made.
            endedScope.updateScope(new ReceiverRestart(this, receiver, obj, obj2, i));
        }
        return objApply;
    }

    public final Object invokeWithPair(Object obj, Object obj2, Composer screenState, int i) {
        screenState.startRestartGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ComposableLambdaKt.differentBits(2) : ComposableLambdaKt.sameBits(2));
        Object obj3 = this.block;
        Object objG = ((Function4) obj3).invoke(obj, obj2, screenState, Integer.valueOf(m));
        ScopeUpdateScope endedScope = screenState.endRestartGroup();
        if (endedScope != null) {
            endedScope.updateScope(new PairRestart(this, obj, obj2, i));
        }
        return objG;
    }

    public final Object invokeWithArg(Object obj, Composer screenState, int i) {
        screenState.startRestartGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ComposableLambdaKt.differentBits(1) : ComposableLambdaKt.sameBits(1));
        Object obj2 = this.block;
        Object objB = ((Function3) obj2).invoke(obj, screenState, Integer.valueOf(m));
        ScopeUpdateScope endedScope = screenState.endRestartGroup();
        if (endedScope != null) {
            endedScope.updateScope(new ArgRestart(this, i, 2, obj));
        }
        return objB;
    }

    public final Object invokeWithBoolean(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer screenState, int i) {
        screenState.startRestartGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ComposableLambdaKt.differentBits(5) : ComposableLambdaKt.sameBits(5));
        Object obj5 = this.block;
        Object objHandle = ((Function7) obj5).invoke(obj, bool, obj2, obj3, obj4, screenState, Integer.valueOf(m));
        ScopeUpdateScope endedScope = screenState.endRestartGroup();
        if (endedScope != null) {
            endedScope.updateScope(new ActionFunction(this, obj, bool, obj2, obj3, obj4, i));
        }
        return objHandle;
    }

    public final Object invokeContent(int i, Composer screenState) {
        screenState.startRestartGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ComposableLambdaKt.differentBits(0) : ComposableLambdaKt.sameBits(0));
        Object obj = this.block;
        Object objInvoke = ((Function2) obj).invoke(screenState, Integer.valueOf(m));
        ScopeUpdateScope endedScope = screenState.endRestartGroup();
        if (endedScope != null) {
            // With no arguments to keep, this lambda itself is the restart function, since its
            // Function2 invoke takes the Composer and flags.
            endedScope.updateScope(this);
        }
        return objInvoke;
    }

    /**
     * An equal block changes nothing. The first assignment from null, or any change while
     * untracked, stores the block without invalidating.
     */
    public final void setContent(Object actionBase) {
        if (Intrinsics.areEqual(this.block, actionBase)) {
            return;
        }
        boolean z = this.block == null;
        this.block = actionBase;
        if (z || !this.tracked) {
            return;
        }
        // The content changed, so every scope that read it has to be recomposed
        RecomposeScopeImpl current = this.currentScope;
        if (current != null) {
            current.invalidate();
            this.currentScope = null;
        }
        ArrayList arrayList = this.trackedScopes;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                RecomposeScopeImpl scope = (RecomposeScopeImpl) arrayList.get(i);
                scope.invalidate();
            }
            // Cleared so that scopes register again when they next call this lambda.
            arrayList.clear();
        }
    }

    /**
     * Group key passed to every startRestartGroup call.
     */
    public final int key;
}
