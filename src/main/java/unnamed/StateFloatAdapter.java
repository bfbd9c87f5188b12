/*
 * Presents a StateValue both as a float supplier and as an action provider, with equality and
 * hashing taken from the wrapped state.
 */
package unnamed;

public final class StateFloatAdapter implements FloatSupplier, ActionProvider {
   public final StateValue state;

   @Override
   public final float invoke() {
      // This throws ClassCastException if the state does not hold a Number.
      return ((Number) this.state.get()).floatValue();
   }

   @Override
   public final ActionBase getAction() {
      return this.state;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is both a FloatSupplier and an ActionProvider counts as equal when its
      // action equals this state. Two adapters on the same state are therefore equal and share a
      // hash code.
      if (other instanceof FloatSupplier && other instanceof ActionProvider) {
         ActionBase action = ((ActionProvider) other).getAction();
         return this.state.equals(action);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   public StateFloatAdapter(StateValue state) {
      this.state = state;
   }
}
