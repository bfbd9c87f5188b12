/*
 * Keeps one process-wide SimpleMap, created in the static initializer. Because clearCache is
 * synchronized on the class, calls to it never overlap one another.
 */
package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry {
   public static final SimpleMap cache;

   public static synchronized void clearCache() {
      Iterator iterator = ((ValuesView) cache.values()).iterator();
      if (!iterator.hasNext()) {
         cache.clear();
      } else {
         Object value = iterator.next();
         if (value == null) {
            throw null;
         } else {
            throw new ClassCastException();
         }
      }
   }

   static {
      cache = new SimpleMap(0);
   }
}
