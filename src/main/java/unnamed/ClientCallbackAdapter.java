/*
 * Forwards client callbacks to a CallbackSink. For deliver, kind 0 casts the payload to
 * ResultPayload and calls onResult, while any other kind casts it to UpdatePayload and calls
 * onUpdate. Encoded strings become an ErrorStatus passed to onError for every kind.
 */
package unnamed;

import java.util.Objects;

public final class ClientCallbackAdapter implements ClientCallback {
    public final int kind;
    public final CallbackSink sink;

    @Override
    public final void deliver(CallbackPayload message) {
        switch (this.kind) {
            case 0:
                this.sink.onResult((ResultPayload) message);
                return;
            default:
                this.sink.onUpdate((UpdatePayload) message);
                return;
        }
    }

    @Override
    public final void deliverString(String encoded) {
        switch (this.kind) {
            case 0:
                this.sink.onError(ErrorStatus.fromMessage(encoded));
                return;
            default:
                this.sink.onError(ErrorStatus.fromMessage(encoded));
                return;
        }
    }

    public ClientCallbackAdapter(ClientHandle client, CallbackSink sink, int kind) {
        this.kind = kind;
        this.sink = sink;
        // The client is only null-checked and never stored; a null client throws after kind and
        // sink have been assigned.
        Objects.requireNonNull(client);
    }
}
