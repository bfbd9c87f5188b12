package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a mutable document: key, state b, version c, data e and flags f. */
public final class bm3 {
    public final ua1 key;
    public int b;
    public aa5 c;
    public mu3 e;
    public int f;
    public bm3(ua1 key) { this.key = key; }
    /** A document known not to exist at version. */
    public static bm3 g(ua1 key, aa5 version) { bm3 d = new bm3(key); d.c = version; d.b = 3; d.e = new mu3(); return d; }
    /** Makes this a found document with the given version and data. */
    public void a(aa5 version, mu3 data) { c = version; b = 2; e = data; }
}
