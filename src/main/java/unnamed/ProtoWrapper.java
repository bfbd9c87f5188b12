/*
 * Builder that only passes its starting message to BaseMessageBuilder.
 */
package unnamed;

public final class ProtoWrapper extends BaseMessageBuilder {
   public ProtoWrapper(BaseMessage message) {
      super(message);
   }
}
