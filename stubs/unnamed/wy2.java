package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): the local serializer (b holds the database id) and its decoding helpers. */
public final class wy2 {
    public Object b;
    public Object c;
    public wy2(Object b, Object c) { this.b = b; this.c = c; }
    /** The document key named by a full resource name. */
    public ua1 n(String name) { return new ua1(E(p(name))); }
    /** A decoded mutation: the write it was stored as. */
    public Object o(gd6 write) { return write; }
    /** A snapshot version from a stored timestamp. */
    public static aa5 q(Object timestamp) { rs5 t = (rs5) timestamp; return new aa5(new ss5(t.x(), t.y())); }
    public static so1 l(m26 value) { return new so1(value); }
    public static po4 p(String name) { return po4.q(name); }
    /** The document path inside a resource name (after projects/P/databases/D/documents). */
    public static po4 E(po4 resourceName) { return resourceName.a.size() > 5 ? resourceName.popFirst(5) : po4.b; }
    public static au1 m(Object filter) { return filter instanceof au1 ? (au1) filter : new au1(filter); }
}
