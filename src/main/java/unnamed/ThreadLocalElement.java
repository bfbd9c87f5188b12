/*
 * Coroutine context element that carries a value for a ThreadLocal. exchangeValue installs that
 * value and returns the thread's previous one, which a caller can pass back to setValue to restore
 * the thread afterward. The element acts as its own single-entry context: get and minusKey match
 * only its key, built from the ThreadLocal, and fold applies the operation to it once.
 */
package unnamed;

public final class ThreadLocalElement implements CoroutineContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(final Object value, final ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void setValue(final Object value) {
        this.threadLocal.set(value);
    }

    public final Object exchangeValue() {
        Object old = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return old;
    }

    @Override
    public final Object fold(final Object initial, final CoroutineFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(final CoroutineContextKey key) {
        if (this.key.equals(key)) {
            return this;
        }

        return null;
    }

    @Override
    public final CoroutineContextKey getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves this element in
        // place.
        return this.key.equals(key) ? (CoroutineContext)EmptyCoroutineContext.INSTANCE : (CoroutineContext)this;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return StringUtils.plus(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal("
                + "value=" + value + ", "
                + "threadLocal = " + threadLocal
                + ")";
    }
}
