/*
 * Singleton supplier of a LazyTarget: the constructor creates the target at once and wraps it in
 * an InstanceHolder, and get returns the holder's value cast to LazyTarget.
 */
package unnamed;

public final class LazyHolder implements ValueSupplier {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public final InstanceHolder lazyValue;

    public LazyHolder() {
        LazyTarget target = new LazyTarget();
        this.lazyValue = new InstanceHolder(target);
    }

    @Override
    public final LazyTarget get() {
        return (LazyTarget) this.lazyValue.value;
    }
}
