package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline stage: the sort stage. */
public final class sa5 extends rb5 {
    public final rz3[] orderings;
    public sa5(rz3[] orderings, eo2 options) { super(options); this.orderings = orderings; }
}
