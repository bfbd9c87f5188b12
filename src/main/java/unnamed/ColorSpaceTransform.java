/*
 * Converts a packed color from one color space to another by way of XYZ. The first constructor
 * does the setup once: any space whose id matches the packed constant tested in toXyzIfNeeded is
 * replaced by its XYZ form, and whitePointScale builds an optional per-axis factor. transform then
 * unpacks the channels, computes x, y and z in the source space, applies the factor if there is
 * one, and lets the destination space pack the result. Alpha passes through unchanged.
 */
package unnamed;

public class ColorSpaceTransform {
   public final ColorSpace destination;
   public final ColorSpace transformSource;
   public final ColorSpace transformDestination;
   public final float[] whitePointScale;

   private static ColorSpace toXyzIfNeeded(ColorSpace space) {
      return Checks.equalsPacked(space.id, 12884901888L) ? ColorSpaces.xyzOf(space) : space;
   }

   /**
    * A factor is returned only for render intent 3 when exactly one side is an RGB space. The RGB
    * side's white point is the numerator when that side is the source and the denominator when it
    * is the target, with D50 on the other side. Example: an RGB source whose white point in XYZ
    * equals D50 gives {1, 1, 1}.
    */
   private static float[] whitePointScale(ColorSpace source, ColorSpace target, int renderIntent) {
      if (renderIntent == 3) {
         boolean isSourceRgb = Checks.equalsPacked(source.id, 12884901888L);
         boolean isTargetRgb = Checks.equalsPacked(target.id, 12884901888L);
         // Only scaled when exactly one of the two spaces is RGB.
         if (isSourceRgb && isTargetRgb || !isSourceRgb && !isTargetRgb) {
            return null;
         }
         WhitePoint whitePoint = ((RgbColorSpace) (isSourceRgb ? source : target)).whitePoint;
         float[] newWhitePoint = ColorSpaces.D50;
         if (isSourceRgb) {
            newWhitePoint = whitePoint.toXyz();
         }
         float[] oldWhitePoint = ColorSpaces.D50;
         if (isTargetRgb) {
            oldWhitePoint = whitePoint.toXyz();
         }
         return new float[]{newWhitePoint[0] / oldWhitePoint[0], newWhitePoint[1] / oldWhitePoint[1], newWhitePoint[2] / oldWhitePoint[2]};
      }
      return null;
   }

   public ColorSpaceTransform(ColorSpace source, ColorSpace target, int renderIntent) {
      // The original target stays as destination, which is used for packing, while the converted
      // spaces do the XYZ math.
      this(target, toXyzIfNeeded(source), toXyzIfNeeded(target), whitePointScale(source, target, renderIntent));
   }

   public ColorSpaceTransform(ColorSpace destination, ColorSpace transformSource, ColorSpace transformDestination, float[] whitePointScale) {
      this.destination = destination;
      this.transformSource = transformSource;
      this.transformDestination = transformDestination;
      this.whitePointScale = whitePointScale;
   }

   public long transform(long color) {
      float r = Color.red(color);
      float g = Color.green(color);
      float b = Color.blue(color);
      float a = Color.alpha(color);
      ColorSpace source = this.transformSource;
      // x and y come back in one long. The high 32 bits hold the float bits of x and the low 32
      // bits hold those of y, and the mask isolates the low half.
      long xy = source.toXyPacked(r, g, b);
      float x = Float.intBitsToFloat((int) (xy >> 32));
      float y = Float.intBitsToFloat((int) (xy & 4294967295L));
      float z = source.toZ(r, g, b);
      float[] scale = this.whitePointScale;
      if (scale != null) {
         x *= scale[0];
         y *= scale[1];
         z *= scale[2];
      }
      return this.transformDestination.fromXyzAlpha(x, y, z, a, this.destination);
   }
}
