/*
 * Looks up the protobuf ExtensionRegistry class by name once, when this class loads.
 * extensionRegistryClass stays null when the lookup fails.
 */
package unnamed;

public abstract class ProtobufSupport {
   public static final Class extensionRegistryClass;

   static {
      Class registryClass = null;

      try {
         registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         // protobuf is not on the classpath
      }

      extensionRegistryClass = registryClass;
   }
}
