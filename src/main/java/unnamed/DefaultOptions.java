/*
 * Creates four TrackedComposableLambda objects when the class loads, each wrapping one
 * StringFunctions content with a fixed key and a false flag. The first one, built from
 * spareContent, is constructed but not stored, so only the read, write and sync lambdas are
 * exposed as constants.
 */
package unnamed;

public abstract class DefaultOptions {
   public static final TrackedComposableLambda READ_OPTIONS;
   public static final TrackedComposableLambda WRITE_OPTIONS;
   public static final TrackedComposableLambda SYNC_OPTIONS;

   static {
      StringFunctions content = StringFunctions.spareContent;
      new TrackedComposableLambda(-39202156, content, false);
      content = StringFunctions.readContent;
      READ_OPTIONS = new TrackedComposableLambda(1582488484, content, false);
      content = StringFunctions.writeContent;
      WRITE_OPTIONS = new TrackedComposableLambda(414328099, content, false);
      content = StringFunctions.syncContent;
      SYNC_OPTIONS = new TrackedComposableLambda(-1514016380, content, false);
   }
}
