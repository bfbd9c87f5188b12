package unnamed;

import java.util.ArrayList;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a composite query filter: its sub-filters a, conjunctive when e(). */
public final class ml0 extends au1 {
    public final ArrayList a;
    public final boolean and;
    public ml0(ArrayList a, boolean and) { super(null); this.a = a; this.and = and; }
    public boolean e() { return and; }
}
