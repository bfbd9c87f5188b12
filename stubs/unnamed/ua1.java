package unnamed;

import java.util.ArrayList;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a document key (its path); b() is the empty key, c the empty key set. */
public final class ua1 implements Comparable<ua1> {
    public static final wi2 c = new wi2(new ArrayList(), null);
    public final po4 path;
    public ua1(po4 path) { this.path = path; }
    public static ua1 b() { return new ua1(po4.b); }
    @Override public int compareTo(ua1 o) { return path.compareTo(o.path); }
    @Override public boolean equals(Object o) { return o instanceof ua1 && ((ua1) o).path.equals(path); }
    @Override public int hashCode() { return path.hashCode(); }
}
