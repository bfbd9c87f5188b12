package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a field path, dot-separated in server format. */
public final class bt1 {
    public final String canonical;
    private bt1(String canonical) { this.canonical = canonical; }
    public static bt1 q(String serverFormat) { return new bt1(serverFormat); }
    @Override public boolean equals(Object o) { return o instanceof bt1 && ((bt1) o).canonical.equals(canonical); }
    @Override public int hashCode() { return canonical.hashCode(); }
    @Override public String toString() { return canonical; }
}
