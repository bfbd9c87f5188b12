/*
 * Holds one shared zero-length long array, set once when the class loads.
 */
package unnamed;

public abstract class EmptyLongArrays {
   public static final long[] EMPTY_LONG_ARRAY;

   static {
      new androidx.collection.MutableLongSet(0);
      EMPTY_LONG_ARRAY = new long[0];
   }
}
