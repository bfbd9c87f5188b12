/*
 * A path command holding one relative horizontal offset, with value equality on that offset.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathCommand {
   public final float dx;

   public RelativeHorizontalTo(float var1) {
      super(3);
      this.dx = var1;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.dx);
   }

   @Override
   public String toString() {
      StringBuilder var1 = new StringBuilder("RelativeHorizontalTo(dx=");
      return HashMixer.appendClosing(var1, this.dx, ')');
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof RelativeHorizontalTo)) {
         return false;
      } else {
         RelativeHorizontalTo var2 = (RelativeHorizontalTo)var1;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
         // consistent with Float.hashCode.
         return Float.compare(this.dx, var2.dx) == 0;
      }
   }
}
