/*
 * ProtoBuilder subclass adding no behaviour; its constructor only forwards the message to the
 * base.
 */
package unnamed;

public final class ProxyFactory extends ProtoBuilder {

    public ProxyFactory(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
