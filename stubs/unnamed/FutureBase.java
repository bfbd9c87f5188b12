package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for a settable future base (library internal, renamed in the first commit), on the real guava AbstractFuture. */
public abstract class FutureBase<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
