package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline stage: the limit stage. */
public final class j33 extends rb5 {
    public final int limit;
    public j33(int limit, eo2 options) { super(options); this.limit = limit; }
}
