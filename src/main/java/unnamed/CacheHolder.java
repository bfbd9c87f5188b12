/*
 * Pairs a lifecycle reference with a CacheStore created here with the argument 4.
 */
package unnamed;

public final class CacheHolder {
   public final LifecycleRef lifecycle;
   public final CacheStore cache;

   public CacheHolder(LifecycleRef lifecycle) {
      this.lifecycle = lifecycle;
      this.cache = new CacheStore(4);
   }
}
