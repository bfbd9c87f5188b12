package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline ordering: expression and direction. */
public final class rz3 {
    public final so1 expression;
    public final qz3 direction;
    public rz3(so1 expression, qz3 direction) { this.expression = expression; this.direction = direction; }
}
