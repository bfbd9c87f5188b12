package unnamed;

import java.util.ArrayList;

/**
 * Wraps a content block run inside a group keyed by key. When tracked, it records the scopes that
 * ran it so replacing the content can invalidate them.
 */
public final class TrackedComposableLambda implements CoroutineFunction, TriFunction, QuadFunction, QuintFunction, ComposableFunction6, ComposableFunction8, ActionHandler2, ComposableFunction9, ComposableFunction10, ComposableFunction11, ComposableFunction12, ComposableFunction13, ComposableFunction14, ComposableFunction15, ComposableFunction16, ComposableFunction17, ComposableFunction18, ComposableFunction19, ComposableFunction20 {
    public Object block;
    public final boolean tracked;
    public ScopeRecord currentScope;
    public ArrayList trackedScopes;

    public TrackedComposableLambda(int i, Object obj, boolean z) {
        this.key = i;
        this.tracked = z;
        this.block = obj;
    }

    @Override
    public final Object invokeTriple(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as value, state, flags.
        return invokeWithArg(obj, (ScreenState) obj2, ((Number) obj3).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive as state, flags, which is the reverse of invokeContent's
        // parameters.
        return invokeContent(((Number) obj2).intValue(), (ScreenState) obj);
    }

    /**
     * Tracks nothing unless tracked is set. A recorded scope gets flag bit 1 set.
     */
    public final void recordScope(ScreenState screenState) {
        if (this.tracked) {
            ScopeRecord scope = screenState.currentScope();
            if (scope != null) {
                scope.flags |= 1;
                ScopeRecord current = this.currentScope;
                // A single reading scope is kept in currentScope without allocating a list. That
                // scope is replaced when it is invalid, the same scope, or has an equal anchor.
                if (current == null || !current.isValid() || current == scope || Equality.equal(current.anchor, scope.anchor)) {
                    this.currentScope = scope;
                    return;
                }
                ArrayList arrayList = this.trackedScopes;
                // The list is created only when a second distinct scope reads the content.
                if (arrayList == null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(scope);
                    this.trackedScopes = arrayList2;
                    return;
                }
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ScopeRecord entry = (ScopeRecord) arrayList.get(i);
                    // Reuse a slot whose scope is gone or stands for the same position
                    if (entry == null || !entry.isValid() || entry == scope || Equality.equal(entry.anchor, scope.anchor)) {
                        arrayList.set(i, scope);
                        return;
                    }
                }
                // Appends only when no slot can be reused. Entries are removed only by setContent.
                arrayList.add(scope);
            }
        }
    }

    @Override
    public final Object invokeQuad(Object obj, Object obj2, Object obj3, Object obj4) {
        return invokeWithPair(obj, obj2, (ScreenState) obj3, ((Number) obj4).intValue());
    }

    @Override
    public final Object handle(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, ScreenState screenState, Integer num) {
        return invokeWithBoolean(obj, bool, obj2, obj3, obj4, screenState, num.intValue());
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invokeWithScope((LambdaReceiver) obj, obj2, obj3, (ScreenState) obj4, ((Number) obj5).intValue());
    }

    public final Object invokeWithScope(LambdaReceiver receiver, Object obj, Object obj2, ScreenState screenState, int i) {
        screenState.startGroup(this.key);
        recordScope(screenState);
        // The second argument to bits is the number of parameters before the state: three here
        // (receiver, obj, obj2). The first is 2 when this lambda changed and 1 otherwise.
        int m = i | (screenState.changed(this) ? ChangedFlags.bits(2, 3) : ChangedFlags.bits(1, 3));
        Object obj3 = this.block;
        Object objApply = ((QuintFunction) obj3).apply(receiver, obj, obj2, screenState, Integer.valueOf(m));
        ScopeRecord endedScope = screenState.endScope();
        if (endedScope != null) {
            // The restart keeps the caller's flags i, not m, so the changed bits are recomputed
            // when it runs again.
            endedScope.updateBlock = new ReceiverRestart(this, receiver, obj, obj2, i);
        }
        return objApply;
    }

    public final Object invokeWithPair(Object obj, Object obj2, ScreenState screenState, int i) {
        screenState.startGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ChangedFlags.bits(2, 2) : ChangedFlags.bits(1, 2));
        Object obj3 = this.block;
        Object objG = ((QuadFunction) obj3).invokeQuad(obj, obj2, screenState, Integer.valueOf(m));
        ScopeRecord endedScope = screenState.endScope();
        if (endedScope != null) {
            endedScope.updateBlock = new PairRestart(this, obj, obj2, i);
        }
        return objG;
    }

    public final Object invokeWithArg(Object obj, ScreenState screenState, int i) {
        screenState.startGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ChangedFlags.bits(2, 1) : ChangedFlags.bits(1, 1));
        Object obj2 = this.block;
        Object objB = ((TriFunction) obj2).invokeTriple(obj, screenState, Integer.valueOf(m));
        ScopeRecord endedScope = screenState.endScope();
        if (endedScope != null) {
            // A restart reruns with the same single argument and the original flags.
            endedScope.updateBlock = new ArgRestart(this, i, 2, obj);
        }
        return objB;
    }

    public final Object invokeWithBoolean(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, ScreenState screenState, int i) {
        screenState.startGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ChangedFlags.bits(2, 6) : ChangedFlags.bits(1, 6));
        Object obj5 = this.block;
        Object objHandle = ((ActionHandler2) obj5).handle(obj, bool, obj2, obj3, obj4, screenState, Integer.valueOf(m));
        ScopeRecord endedScope = screenState.endScope();
        if (endedScope != null) {
            endedScope.updateBlock = new ActionFunction(this, obj, bool, obj2, obj3, obj4, i);
        }
        return objHandle;
    }

    public final Object invokeContent(int i, ScreenState screenState) {
        screenState.startGroup(this.key);
        recordScope(screenState);
        int m = i | (screenState.changed(this) ? ChangedFlags.bits(2, 0) : ChangedFlags.bits(1, 0));
        Object obj = this.block;
        Object objInvoke = ((CoroutineFunction) obj).invoke(screenState, Integer.valueOf(m));
        ScopeRecord endedScope = screenState.endScope();
        if (endedScope != null) {
            // Restarts through invoke(Composer, int), which calls invokeContent again.
            endedScope.updateBlock = new InvokeReference(2, this, TrackedComposableLambda.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return objInvoke;
    }

    public final void setContent(ActionBase actionBase) {
        // Setting equal content does nothing and invalidates no scope.
        if (Equality.equal(this.block, actionBase)) {
            return;
        }
        // The first assignment, or untracked content, invalidates nothing.
        boolean z = this.block == null;
        this.block = actionBase;
        if (z || !this.tracked) {
            return;
        }
        // The content changed, so every scope that read it has to be recomposed
        ScopeRecord current = this.currentScope;
        if (current != null) {
            ScopeOwner owner = current.owner;
            if (owner != null) {
                owner.invalidate(current, null);
            }
            // Cleared so the next run records its scope again.
            this.currentScope = null;
        }
        ArrayList arrayList = this.trackedScopes;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ScopeRecord scope = (ScopeRecord) arrayList.get(i);
                ScopeOwner scopeOwner = scope.owner;
                if (scopeOwner != null) {
                    scopeOwner.invalidate(scope, null);
                }
            }
            // The list is emptied but kept for later scopes.
            arrayList.clear();
        }
    }

    /**
     * Group key passed to startGroup on every invocation.
     */
    public final int key;
}
