/*
 * Adds no behaviour; its constructor passes the message straight to MessageBuilder.
 */
package unnamed;

public final class ForwardingMessageBuilder extends MessageBuilder {
   public ForwardingMessageBuilder(ProtoMessage message) {
      super(message);
   }
}
