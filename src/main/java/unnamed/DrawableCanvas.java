/*
 * A draw node that runs its draw block once, caches the resulting drawing and replays it on later
 * draws until something invalidates it. The constructor registers the node as owner of its
 * DrawCacheScope. Each detach, layout, state, read-change and cache callback calls reset, which
 * clears the cache and requests a redraw.
 */
package unnamed;

public final class DrawableCanvas extends NodeHandle implements DrawCapable, DrawCacheHost, ReadObserver
{
   public Expression block;
   public final DrawCacheScope canvasDrawScope;
   public boolean drawn;

   public DrawableCanvas(DrawCacheScope var1, Expression var2) {
      this.canvasDrawScope = var1;
      this.block = var2;
      var1.owner = this;
   }

   // drops the cached draw result so the next draw rebuilds it
   public final void reset() {
      this.drawn = false;
      this.canvasDrawScope.drawResult = null;
      NodeInvalidation.invalidateDraw(this);
   }

   @Override
   public DensityInfo getDensity() {
      return NodeLookup.layoutNodeOf(this).density;
   }

   @Override
   public void onAttach() {
   }

   @Override
   public LayoutDirectionKind getLayoutDirection() {
      return NodeLookup.layoutNodeOf(this).layoutDirection;
   }

   @Override
   public long getSize() {
      return SizeUtils.toSize(NodeLookup.coordinatorOf(this, 4).size);
   }

   @Override
   public void onReadsChange() {
      this.reset();
   }

   @Override
   public void onStateChange() {
      this.reset();
   }

   @Override
   public void onDetach() {
      this.reset();
   }

   @Override
   public void onLayoutChange() {
      this.reset();
   }

   @Override
   public void onCacheInvalidate() {
      this.reset();
   }

   @Override
   public void draw(ContentScope var1) {
      if (!this.drawn) {
         this.canvasDrawScope.drawResult = null;
         // Runs the build step while recording state reads, so a later change to those reads
         // reaches onReadsChange and rebuilds the cache.
         RuntimeHelpers.observeReads(this, new NodeCallback(4, this, this.canvasDrawScope));
         // The build step must store a result in drawResult; otherwise the draw throws and drawn
         // stays false.
         if (this.canvasDrawScope.drawResult == null) {
            throw HashMixer.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawn = true;
      }

      MultiTypeHolder var2 = this.canvasDrawScope.drawResult;
      ((Expression)var2.value).invoke(var1);
   }
}
