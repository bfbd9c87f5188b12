/*
 * Wraps another iterator and turns each String it yields into a new StringWrapper. In next, a
 * non-String element throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Iterator delegate;

    public StringIterator(Iterator iterator) {
        this.delegate = iterator;
    }

    @Override
    public final Object next() {
        String str = (String) this.delegate.next();
        StringWrapper wrapper = new StringWrapper(str);
        return wrapper;
    }
}
