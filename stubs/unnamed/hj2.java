package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): an index segment: field path, kind and direction. */
public final class hj2 {
    public final String path;
    public final int kind;
    public final gj2 direction;
    public hj2(String path, int kind, gj2 direction) { this.path = path; this.kind = kind; this.direction = direction; }
    public String u() { return path; }
    public int w() { return kind; }
    public gj2 v() { return direction; }
}
