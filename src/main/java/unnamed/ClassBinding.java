/*
 * Immutable pairing of a class with the adapter factory registered for it.
 */
package unnamed;

public final class ClassBinding {
   public final AdapterFactory adapter;
   public final Class type;

   public ClassBinding(Class type, AdapterFactory adapter) {
      this.adapter = adapter;
      this.type = type;
   }
}
