package unnamed;

public abstract class EmptyLongArrays {
   public static final long[] EMPTY_LONG_ARRAY;

   static {
      new km3(0);
      EMPTY_LONG_ARRAY = new long[0];
   }
}
