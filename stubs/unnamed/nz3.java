package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a query order: direction and field. */
public final class nz3 {
    public final int direction;
    public final bt1 field;
    public nz3(int direction, bt1 field) { this.direction = direction; this.field = field; }
}
