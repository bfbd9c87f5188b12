/*
 * Message type with two int fields, wired into BaseMessage through a registered default instance.
 * parseFrom and newBuilder both go through that instance. dynamicMethod answers the base class's
 * requests for a new instance, a builder, schema info, the default instance, the shared parser and
 * an initialization flag.
 */
package unnamed;

public final class ProtoMessage extends BaseMessage {
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   private static volatile MessageParser parser;
   private int firstValue_;
   private int secondValue_;

   static {
      // Registration at class load makes the default instance available before any parse or
      // builder call.
      BaseMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessage parseFrom(MessageInput input, ExtensionLookup extensions) throws MessageParseException {
      return (ProtoMessage)BaseMessage.parseMessage(DEFAULT_INSTANCE, input, extensions);
   }

   public static void setFirstValue(ProtoMessage message, int value) {
      message.firstValue_ = value;
   }

   public static ProtoMessageBuilder newBuilder() {
      return (ProtoMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The method code is mapped through ordinalMap[method - 1], so method must be at least 1.
      switch(ResultCodeMap.ordinalMap[method - 1]) {
      case 1:
         return new ProtoMessage();
      case 2:
         return new ProtoMessageBuilder(DEFAULT_INSTANCE);
      case 3:
         Object[] objects = new Object[]{"", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         MessageParser current = parser;
         if (current == null) {
            // Double-checked locking on the volatile field creates the parser once, and later
            // calls skip the lock.
            synchronized(ProtoMessage.class) {
               current = parser;
               if (current == null) {
                  current = new DefaultMessageParser();
                  parser = current;
               }
            }
         }

         return current;
      case 6:
         return (byte)1;
      default:
         throw null;
      }
   }

   public final int getFirstValue() {
      return this.firstValue_;
   }

   public final int getSecondValue() {
      return this.secondValue_;
   }
}
