/*
 * Wraps a ProtoMessage through MessageWrapper without adding behaviour of its own.
 */
package unnamed;

public final class DefaultPayload extends MessageWrapper {
    public DefaultPayload(ProtoMessage msg) {
        super(msg);
    }
}
