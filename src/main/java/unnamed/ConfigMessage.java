/*
 * Defines a message type whose shared default instance, built and registered with LiteMessage when
 * the class loads, is the prototype for parsing and for new builders. dispatchMethod answers the
 * base class's requests by number: it creates instances, builders, schema info or the lazily built
 * parser. The setters are static and write fields directly, and only setSettings also records
 * presence in bitField0.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
   /**
    * Volatile, so threads that read it without locking see a parser assigned under the lock fully
    * built.
    */
   private static volatile MessageParser PARSER;
   private static final ConfigMessage DEFAULT_INSTANCE;
   private int version;
   /**
    * Bit 0 is set once settings has been assigned; version has no presence bit.
    */
   private int bitField0;
   private ProtoMessage2 settings;

   public static ConfigMessage parseFrom(ProtoBytes data, ExtensionLookup extensionRegistry) throws ProtoParseException {
      return (ConfigMessage)parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CodedInputWrapper newBuilder() {
      return (CodedInputWrapper)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dispatchMethod(int methodToCall) {
      // methodToCall must be at least 1 and within the ordinals table; any ordinal other than 1 to
      // 6 reaches default, where throw null raises NullPointerException.
      switch(ConfigMessageSwitchMap.ordinals[methodToCall - 1]) {
      case 1:
         return new ConfigMessage();
      case 2:
         return new CodedInputWrapper(DEFAULT_INSTANCE);
      case 3:
         Object[] objects = new Object[]{"", "", ""};
         ConfigMessage defaultInstance = DEFAULT_INSTANCE;
         return new MessageSchemaInfo(defaultInstance, "", objects);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Lazily creates the shared parser with double-checked locking
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(ConfigMessage.class) {
               // Read again under the lock so that when two threads race past the first check,
               // only one of them creates the parser.
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultMessageParser();
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 6:
         return (byte)1;
      default:
         throw null;
      }
   }

   public final int getVersion() {
      return this.version;
   }

   public final ProtoMessage2 getSettings() {
      // An unassigned settings field reads as ProtoMessage2.getDefaultInstance() rather than null.
      return this.settings == null?ProtoMessage2.getDefaultInstance():this.settings;
   }

   public static void setVersion(ConfigMessage instance, int value) {
      instance.version = value;
   }

   public static void setSettings(ConfigMessage instance, ProtoMessage2 value) {
      instance.settings = value;
      instance.bitField0 |= 1;
   }

   static {
      ConfigMessage config = new ConfigMessage();
      DEFAULT_INSTANCE = config;
      LiteMessage.registerDefault(ConfigMessage.class, config);
   }
}
