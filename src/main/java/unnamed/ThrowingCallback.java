/*
 * Shared callback whose accept never returns normally: it ignores context and throws whatever
 * Exceptions.propagate builds from the value.
 */
package unnamed;

public final class ThrowingCallback implements Callback {
   public static final ThrowingCallback INSTANCE = new ThrowingCallback();

   @Override
   public final void accept(Object value, Object context) {
      throw Exceptions.propagate(value);
   }

   static {
      ClassIds.register("clsId");
   }
}
