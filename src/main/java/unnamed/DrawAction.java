/*
 * Deferred render call: the constructor captures every argument once, and invoke resolves the
 * source node against the provider's current priority before passing it to the renderer. All other
 * captured values are passed on unchanged.
 */
package unnamed;

public final class DrawAction extends LambdaBase implements Invokable {
   public final NodeRenderer renderer;
   public final NodeHandle source;
   public final EventHandler provider;
   public final long offset;
   public final RenderOptions options;
   public final int index;
   public final boolean reversed;
   public final float scale;
   public final boolean enabled;

   public DrawAction(NodeRenderer renderer, NodeHandle source, EventHandler provider, long offset, RenderOptions options, int index, boolean reversed, float scale, boolean enabled) {
      // lambda with no parameters
      super(0);
      this.renderer = renderer;
      this.source = source;
      this.provider = provider;
      this.offset = offset;
      this.options = options;
      this.index = index;
      this.reversed = reversed;
      this.scale = scale;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      // The priority is read on each invoke, not at construction, so a change made between
      // building and running this action is picked up.
      int priority = this.provider.getPriority();
      NodeHandle resolved = RadixChecks.resolve(this.source, priority);
      float scaleValue = this.scale;
      boolean enabledValue = this.enabled;
      this.renderer.render(resolved, this.provider, this.offset, this.options, this.index, this.reversed, scaleValue, enabledValue);
      // Unit.INSTANCE is returned because the render call yields no value.
      return Unit.INSTANCE;
   }
}
