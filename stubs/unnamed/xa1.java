package unnamed;

import java.util.Comparator;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a document reference held by a target or batch id b; c orders by key then id, d by id then key. */
public final class xa1 {
    public static final Comparator<xa1> c = (x, y) -> {
        int byKey = x.a.compareTo(y.a);
        return byKey != 0 ? byKey : Integer.compare(x.b, y.b);
    };
    public static final Comparator<xa1> d = (x, y) -> {
        int byId = Integer.compare(x.b, y.b);
        return byId != 0 ? byId : x.a.compareTo(y.a);
    };
    public final ua1 a;
    public final int b;
    public xa1(ua1 a, int b) { this.a = a; this.b = b; }
    @Override public boolean equals(Object o) { return o instanceof xa1 && ((xa1) o).a.equals(a) && ((xa1) o).b == b; }
    @Override public int hashCode() { return a.hashCode() * 31 + b; }
}
