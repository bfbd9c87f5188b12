/*
 * Iterator over exactly one value: hasNext is true until next returns it, after which next calls
 * IteratorErrors.noSuchElement.
 */
package unnamed;

public final class SingleElementIterator
extends BaseIterator {
    /**
     * Set by the first next call and never reset.
     */
    public boolean consumed;
    public final Object value;

    public SingleElementIterator(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
