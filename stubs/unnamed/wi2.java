package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): an immutable sorted set: a(x) adds, f(x) removes, b(from) iterates from an element. */
public final class wi2 {
    private final TreeSet set;
    public wi2(List items, Comparator comparator) {
        set = comparator == null ? new TreeSet() : new TreeSet(comparator);
        set.addAll(items);
    }
    private wi2(TreeSet set) { this.set = set; }
    public wi2 a(Object item) { TreeSet copy = (TreeSet) set.clone(); copy.add(item); return new wi2(copy); }
    public wi2 f(Object item) { TreeSet copy = (TreeSet) set.clone(); copy.remove(item); return new wi2(copy); }
    public vi2 b(Object from) { return new vi2(set.tailSet(from, true).iterator()); }
}
