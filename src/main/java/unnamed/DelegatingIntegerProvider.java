/*
 * Answers getIntegerValue by asking the subclass's delegate, which must also be an IntegerSource
 * or the cast fails.
 */
package unnamed;

public abstract class DelegatingIntegerProvider extends ValueProvider {
   @Override
   public final Integer getIntegerValue() {
      return ((IntegerSource) this.getDelegate()).getIntegerValue();
   }

   public abstract ValueProvider getDelegate();
}
