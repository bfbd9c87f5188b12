/*
 * Read-only list over a k13. Reads go to the delegate or its b list, c() returns an unmodifiable
 * view of b, d rejects its input, and the inherited AbstractList mutators throw
 * UnsupportedOperationException. The iterators wrap the delegate's own iterators in uz5 and vi2,
 * and reads reflect the delegate's current contents.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements l13, RandomAccess
{
    public final k13 delegate;
    
    public UnmodifiableStringList(final k13 delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object get(final int index) {
        // The cast throws ClassCastException for a non-String element; k returns elements without
        // a cast.
        return (String)this.delegate.get(index);
    }
    
    @Override
    public final l13 j() {
        return this;
    }
    
    @Override
    public final List c() {
        return Collections.unmodifiableList(this.delegate.b);
    }
    
    @Override
    public final void d(final q50 accessor) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object k(final int index) {
        return this.delegate.b.get(index);
    }
    
    @Override
    public final int size() {
        return this.delegate.b.size();
    }
    
    @Override
    public final ListIterator listIterator(final int index) {
        final uz5 uz5 = new uz5();
        uz5.a = this.delegate.listIterator(index);
        return uz5;
    }
    
    @Override
    public final Iterator iterator() {
        final vi2 vi2 = new vi2();
        vi2.b = this.delegate.iterator();
        return vi2;
    }
}
