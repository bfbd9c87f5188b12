/*
 * Walks an indexed map by position and serves as its own Map.Entry, so next returns the same
 * object each time with its index advanced. The entry methods read or write the container at the
 * current index. They are rejected when no element is current, which is before the first next and
 * after remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final IndexedMapView container;
    public int index;
    /**
     * Index of the last element, taken at construction and lowered by remove; entries added to the
     * container later are not visited.
     */
    public int last;
    /**
     * True only between next and remove; every entry method checks it.
     */
    public boolean valid;

    public MapEntryIterator(IndexedMapView container) {
        this.container = container;
        this.last = container.size - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this.valid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object entryKey = entry.getKey();
                int i = this.index;
                IndexedMap map = this.container;
                if (CommonUtils.areEqual(entryKey, map.keyAt(i)) && CommonUtils.areEqual(entry.getValue(), map.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        Failures.unsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public Object getKey() {
        if (this.valid) {
            return this.container.keyAt(this.index);
        }
        Failures.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.valid) {
            return this.container.valueAt(this.index);
        }
        Failures.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.last;
    }

    @Override
    public int hashCode() {
        if (this.valid) {
            int i = this.index;
            IndexedMap map = this.container;
            Object key = map.keyAt(i);
            Object value = map.valueAt(this.index);
            // Follows the Map.Entry hash rule: the key's hash XOR the value's hash, with null
            // counted as 0.
            return (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
        }
        Failures.unsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (!hasNext()) {
            IterationFailures.noSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        return this;
    }

    @Override // java.util.Iterator
    public void remove() {
        if (!this.valid) {
            StateFailures.illegalState();
            return;
        }
        // Moving index and last back by one lets the next call reach the element that shifted into
        // the removed slot. E.g. size 3 and removal at index 1 leave index 0 and last 1, so next
        // returns index 1.
        this.container.removeAt(this.index);
        this.index--;
        this.last--;
        this.valid = false;
    }

    @Override
    public Object setValue(Object newValue) {
        if (this.valid) {
            return this.container.setValueAt(this.index, newValue);
        }
        Failures.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    public String toString() {
        return getKey() + "=" + getValue();
    }
}
