package unnamed;

/** Stand-in for a library internal renamed in the first commit (a per-class value: each class gets its own SoftCacheEntry). */
public final class CacheClassValue extends ClassValue<SoftCacheEntry> {
    @Override
    protected SoftCacheEntry computeValue(Class<?> type) {
        return new SoftCacheEntry();
    }
}
