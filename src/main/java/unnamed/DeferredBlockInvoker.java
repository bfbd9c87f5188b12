/*
 * Captures the arguments of one ComposableHost.render call so it can be rerun later as a
 * CoroutineFunction with a new composer. invoke casts the composer to ScreenState, derives the
 * changed flags from the fixed value 385 and passes every stored field through unchanged. It
 * ignores its second argument.
 */
package unnamed;

public final class DeferredBlockInvoker implements CoroutineFunction {
   public final LayoutDirectionValue layoutDirection;
   public final float modificationDetector;
   public final ContentBlock measurementCache;
   public final MeasurePolicyHolder measurePolicy;
   public final ModifierChain nodeState;
   public final DensityProvider density;
   public final long key;
   public final MeasureState state;

   /**
    * The changed parameter is accepted but not stored, and invoke does not read it.
    */
   public DeferredBlockInvoker(ModifierChain block, MeasureState composed, MeasurePolicyHolder composable, DensityProvider density, LayoutDirectionValue layoutDirection, long key, float modificationDetector, ContentBlock modifier, int changed) {
      this.nodeState = block;
      this.state = composed;
      this.measurePolicy = composable;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.key = key;
      this.modificationDetector = modificationDetector;
      this.measurementCache = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      ScreenState screenState = (ScreenState) composer;
      int flags = ComposeFlags.updateChangedFlags(385);
      ComposableHost.render(this.nodeState, this.state, this.measurePolicy, this.density, this.layoutDirection, this.key, this.modificationDetector, this.measurementCache, screenState, flags);
      // Returns the unit marker because the call is made only for its rendering effects.
      return UnitValue.INSTANCE;
   }
}
