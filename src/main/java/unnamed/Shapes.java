/*
 * An immutable trio of small, medium and large corner shapes with value equality over all three.
 */
package unnamed;

public final class Shapes {
   public final CornerShape large;
   public final CornerShape medium;
   public final CornerShape small;

   public Shapes() {
      // Defaults: small and medium use a corner size of 4, large a corner size of 0.
      this(CornerDefaults.ofCornerSize(4.0F), CornerDefaults.ofCornerSize(4.0F), CornerDefaults.ofCornerSize(0.0F));
   }

   public Shapes(CornerShape var1, CornerShape var2, CornerShape var3) {
      // Arguments arrive in small, medium, large order, while the fields are declared in the
      // reverse order.
      this.small = var1;
      this.medium = var2;
      this.large = var3;
   }

   @Override
   public int hashCode() {
      // Mixes small, then medium, then large, multiplying by 31 at each step.
      return (this.small.hashCode() * 31 + this.medium.hashCode()) * 31 + this.large.hashCode();
   }

   @Override
   public String toString() {
      return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ')';
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof Shapes)) {
         return false;
      } else {
         Shapes var2 = (Shapes)var1;
         if (!EchoChecker.areEqual(this.small, var2.small)) {
            return false;
         } else if (!EchoChecker.areEqual(this.medium, var2.medium)) {
            return false;
         } else {
            return EchoChecker.areEqual(this.large, var2.large);
         }
      }
   }
}
