/*
 * Holds the libcore.io.Memory class object, set once during class initialization.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryClassHolder {
   public static final Class memoryClass;

   static {
      memoryClass = Memory.class;
   }
}
