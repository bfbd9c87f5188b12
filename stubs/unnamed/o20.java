package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a query bound: position values and whether it is inclusive. */
public final class o20 {
    public final Object position;
    public final boolean inclusive;
    public o20(Object position, boolean inclusive) { this.position = position; this.inclusive = inclusive; }
}
