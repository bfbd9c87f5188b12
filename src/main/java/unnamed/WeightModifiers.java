/*
 * Appends a layout weight element to a modifier chain after checking the weight is positive.
 */
package unnamed;

public final class WeightModifiers {
   public static final WeightModifiers INSTANCE = new WeightModifiers();

   public static ModifierChain weight(ModifierChain modifier, float weight) {
      boolean positive;
      // Zero, negatives and NaN fail this check, since NaN > 0 is false.
      if (weight > 0.0) {
         positive = true;
      } else {
         positive = false;
      }

      if (!positive) {
         Requirements.fail("invalid weight; must be greater than zero");
      }

      // Positive infinity is clamped to Float.MAX_VALUE before the element is built.
      if (weight > Float.MAX_VALUE) {
         weight = Float.MAX_VALUE;
      }

      return modifier.then(new LayoutWeightElement(weight, true));
   }
}
