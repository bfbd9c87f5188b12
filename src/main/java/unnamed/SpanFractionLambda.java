/*
 * Holds two lambdas in one class, and kind chooses between them. Kind 0 runs a composable body: it
 * renders StatusIndicator from the Boolean in the shared state, or skips its group when
 * shouldExecute says it need not run. Every other kind takes two rectangles. It finds the centre
 * of their overlap as a fraction of the second rectangle's width and height, and stores the pair
 * in the state as a PackedOffset.
 */
package unnamed;

public final class SpanFractionLambda implements CoroutineFunction {
   public final int kind;
   public final StateHolder byteProvider;

   public SpanFractionLambda(StateHolder mutableState, int kind) {
      this.kind = kind;
      this.byteProvider = mutableState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (kind) {
         case 0: {
            ScreenState state = (ScreenState) first;
            int flags = (Integer) second;
            if (state.shouldExecute(flags & 1, (flags & 3) != 2)) {
               StatusIndicator.INSTANCE.render((Boolean) byteProvider.getValue(), null, state, 384);
            } else {
               state.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            PixelRect bounds = (PixelRect) first;
            PixelRect span = (PixelRect) second;
            // Fractions of the span's size at which the centre of the overlap lies.
            float yFraction = 1.0F;
            float xFraction;
            // A span starting at or past the right edge of bounds gives 0, and one ending at or
            // before its left edge gives 1. Example: bounds 0..100 and span 50..150 overlap on
            // 50..100, centre 75, so xFraction = (75 - 50) / 100 = 0.25.
            if (span.left < bounds.right) {
               if (span.right <= bounds.left) {
                  xFraction = 1.0F;
               } else if (span.getWidth() != 0) {
                  int max = Math.max(bounds.left, span.left);
                  // The midpoint is computed with integer division, so it is truncated before the
                  // conversion to float.
                  xFraction = (float) ((Math.min(bounds.right, span.right) + max) / 2 - span.left) / span.getWidth();
               } else {
                  xFraction = 0.0F;
               }
            } else {
               xFraction = 0.0F;
            }

            // Vertically, a span entirely above bounds keeps the initial 1 and one at or below its
            // bottom gives 0.
            if (span.top < bounds.bottom) {
               if (span.bottom > bounds.top) {
                  if (span.getHeight() != 0) {
                     int max = Math.max(bounds.top, span.top);
                     yFraction = (float) ((Math.min(bounds.bottom, span.bottom) + max) / 2 - span.top) / span.getHeight();
                  } else {
                     yFraction = 0.0F;
                  }
               }
            } else {
               yFraction = 0.0F;
            }

            byteProvider.setValue(new PackedOffset(FloatPairs.pack(xFraction, yFraction)));
            return Unit.INSTANCE;
         }
      }
   }
}
