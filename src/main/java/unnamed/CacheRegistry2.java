/*
 * Process-wide registry that exposes three concurrent maps through INSTANCE, so several threads
 * can read and write them without outside locking. pages is a ConcurrentSkipListMap and keeps its
 * keys sorted, while entries and keys are unordered hash maps.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class CacheRegistry2 {
   public static final Logger logger = Logger.getLogger(CacheRegistry2.class.getName());
   /**
    * Created during class initialization, so it exists before any caller can reach it.
    */
   public static final CacheRegistry2 INSTANCE = new CacheRegistry2();
   public final ConcurrentSkipListMap pages;
   public final ConcurrentHashMap entries;
   public final ConcurrentHashMap keys;

   public CacheRegistry2() {
      new ConcurrentSkipListMap<>();
      this.pages = new ConcurrentSkipListMap<>();
      this.entries = new ConcurrentHashMap<>();
      this.keys = new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
   }
}
