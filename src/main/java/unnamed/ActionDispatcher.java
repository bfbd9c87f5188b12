/*
 * Forwards the stored payload to receiver.listener, picking the callback by kind: 0 calls
 * onAction, 1 calls onState and any other value calls onResult.
 */
package unnamed;

public final class ActionDispatcher implements ActionHandler {
    public final Object payload;
    public final int kind;

    public ActionDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void dispatch(ActionReceiver receiver) {
        int kind = this.kind;
        Object payload = this.payload;

        // The payload is cast to that callback's type, so a mismatched payload fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                receiver.listener.onAction((ActionPayload) payload);
                return;
            }
            case 1: {
                receiver.listener.onState((StatePayload) payload);
                return;
            }
            default: {
                receiver.listener.onResult((ResultPayload) payload);
                return;
            }
        }
    }
}
