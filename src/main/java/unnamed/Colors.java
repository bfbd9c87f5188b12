/*
 * Holds four packed color values as longs and compares them through ColorValues.equalsColor. Two
 * instances match only when first, second, third and fourth each match their counterparts.
 */
package unnamed;

public final class Colors {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public Colors(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof Colors) {
         if (!ColorValues.equalsColor(this.first, ((Colors) other).first)) {
            return false;
         } else if (!ColorValues.equalsColor(this.second, ((Colors) other).second)) {
            return false;
         } else if (!ColorValues.equalsColor(this.third, ((Colors) other).third)) {
            return false;
         } else {
            return ColorValues.equalsColor(this.fourth, ((Colors) other).fourth);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int initMarker = ColorValues.INIT_MARKER;
      // Chains the hash of first through HashMixer.combine with second and then third, using 31
      // each time, so all four fields feed the hash in a fixed order.
      int partial = HashMixer.combine(HashMixer.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
      // Long.hashCode of fourth is added last, without a further multiply.
      return Long.hashCode(this.fourth) + partial;
   }
}
