package unnamed;

public final class ActionFunction implements CoroutineFunction {
    public final int bits;
    public final Object firstArg;
    public final TrackedComposableLambda handler;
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
                handler.invokeWithBoolean(firstArg, (Boolean) fifthArg, secondArg, thirdArg, fourthArg, (ScreenState) p1, ComposeFlags.updateChanged(bits) | 1);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                CollectKt.render(bits, handler, (TrackedComposableLambda) firstArg, (CoroutineFunction) secondArg, (CoroutineFunction) thirdArg, (DisplayOptions) fourthArg, (CoroutineFunction) fifthArg, (ScreenState) p1, ComposeFlags.updateChanged(1));
                return Unit.INSTANCE;
        }
    }

    public ActionFunction(int bits, TrackedComposableLambda trackedComposableLambda, TrackedComposableLambda trackedComposableLambda2, CoroutineFunction coroutineFunction, CoroutineFunction coroutineFunction2, DisplayOptions displayOptions, CoroutineFunction coroutineFunction3, int i) {
        this.kind = 1;
        this.bits = bits;
        handler = trackedComposableLambda;
        firstArg = trackedComposableLambda2;
        secondArg = coroutineFunction;
        thirdArg = coroutineFunction2;
        fourthArg = displayOptions;
        fifthArg = coroutineFunction3;
    }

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
