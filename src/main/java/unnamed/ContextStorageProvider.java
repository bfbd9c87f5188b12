/*
 * Chooses the process-wide ContextStorage once, when the class loads. If
 * io.grpc.override.ContextStorageOverride exists, an instance is built through its no-argument
 * constructor. Otherwise DefaultContextStorage is used and the lookup failure is logged at FINE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageProvider {
   public static final ContextStorage storage;

   static {
      AtomicReference reference = new AtomicReference<>();
      ContextStorage selected = null;
      try {
         selected = (ContextStorage) Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(ContextStorage.class)
               .getConstructor((Class<?>[]) null).newInstance((Object[]) null);
      } catch (ClassNotFoundException e) {
         // No override present: fall back to the default storage and log the reason below.
         reference.set(e);
         selected = new DefaultContextStorage();
      } catch (Exception e) {
         // Other failures, such as a missing or throwing constructor, go to
         // CoroutineErrors.runtimeError instead of falling back.
         CoroutineErrors.runtimeError("Storage override failed to initialize", e);
      }
      storage = selected;
      Throwable error = (Throwable) reference.get();
      if (error != null) {
         ContextLogs.logger.log(Level.FINE, "Storage override doesn't exist. Using default", error);
      }
   }
}
