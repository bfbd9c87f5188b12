/*
 * Pairs a Term with a ResultValue as a value. A pair is equal only to another ResultPair of
 * exactly this class whose parts are equal, and both parts must be non-null for equals and
 * hashCode to work.
 */
package unnamed;

public final class ResultPair {
   public final Term first;
   public final ResultValue second;

   public ResultPair(Term first, ResultValue second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && ResultPair.class == obj.getClass()) {
         ResultPair other = (ResultPair)obj;
         return this.first.equals(other.first) && this.second.equals(other.second);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 31 * this.first.hashCode() + this.second.hashCode();
   }
}
