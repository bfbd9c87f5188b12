/*
 * Runs one of two actions chosen by mode. Mode 0 takes an event, marks the owner dismissed and
 * calls its onDismiss callback. Any other mode takes a receiver, scales the helper's source around
 * the owner's startX and startY, then passes the receiver to the owner's dispatcher. Both paths
 * return Unit.
 */
package unnamed;

public final class ActionHandler extends BaseLambda implements Function1 {
    public final int mode;
    public final ActionOwner owner;

    public ActionHandler(ActionOwner actionOwner, int i) {
        super(1);
        this.mode = i;
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionOwner actionOwner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ActionEvent actionEvent = (ActionEvent) obj;
                actionOwner.dismissed = true;
                actionOwner.onDismiss.invoke();
                return unit;
            default:
                ActionReceiver actionReceiver = (ActionReceiver) obj;
                Dispatcher dispatcher = actionOwner.dispatcher;
                float f = actionOwner.startX;
                float f2 = actionOwner.startY;
                CrashlyticsHelper helper = actionReceiver.getHelper();
                long beginTrace = helper.beginTrace();
                Assertions trace = helper.getSessionSource();
                trace.acquire();
                // The trace opened by beginTrace is ended in finally, so it closes even when
                // scaling or dispatch throws.
                try {
                    ((MultiRoleAdapter) helper.source).scaleAroundPivot(f, f2, 0L);
                    dispatcher.dispatch(actionReceiver);
                    return unit;
                } finally {
                    HashMixer.endTrace(helper, beginTrace);
                }
        }
    }
}
