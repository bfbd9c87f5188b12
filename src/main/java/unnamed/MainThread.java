package unnamed;

import android.os.Looper;

public abstract class MainThread {
   // -1 when the main looper's thread cannot be read
   public static final long mainThreadId;

   static {
      long threadId = -1L;

      // Any exception while reading the main looper leaves the -1 default in place.
      try {
         threadId = Looper.getMainLooper().getThread().getId();
      } catch (Exception ignored) {
      }

      mainThreadId = threadId;
   }
}
