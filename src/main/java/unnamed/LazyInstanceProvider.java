/*
 * Provider whose get returns the value field of a Lazy wrapped around a SessionFlags made when the
 * provider is constructed; INSTANCE is the shared provider.
 */
package unnamed;

public final class LazyInstanceProvider implements javax.inject.Provider
{

    /**
     * Shared instance of this provider.
     */
    public static final LazyInstanceProvider INSTANCE = new LazyInstanceProvider();

    public final Lazy holder;

    public LazyInstanceProvider() {
        SessionFlags value = new SessionFlags();
        holder = new Lazy(value);
    }


    @Override
    public final Object get() {
        return (SessionFlags) holder.value;
    }
}
