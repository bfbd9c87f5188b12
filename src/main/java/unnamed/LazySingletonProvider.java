/*
 * Provider whose get returns the value field of a Lazy wrapped around a CacheState made when the
 * provider is constructed; INSTANCE is the shared provider.
 */
package unnamed;

public final class LazySingletonProvider implements javax.inject.Provider {
    /**
     * Shared instance of this provider.
     */
    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();

    public final Lazy holder;

    public LazySingletonProvider() {
        CacheState value = new CacheState();
        holder = new Lazy(value);
    }

    @Override
    public final Object get() {
        return (CacheState) holder.value;
    }
}
