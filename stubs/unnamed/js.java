package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): an index field order: kind and field. */
public final class js {
    public final int kind;
    public final bt1 field;
    public js(int kind, bt1 field) { this.kind = kind; this.field = field; }
}
