package unnamed;

import java.util.Iterator;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): an iterator wrapper over a sorted set (b is the iterator). */
public final class vi2 {
    public final Iterator b;
    public vi2(Iterator b) { this.b = b; }
    public Object next() { return b.next(); }
}
