/*
 * Receives dispatched events as an EventSink and hands each one to the callback expression.
 */
package unnamed;

public final class CallbackForwarder extends NodeHandle implements EventSink {

    public Expression callback;

    @Override
    public void dispatch(DispatchedEvent event) {
        callback.invoke(event);
    }
}
