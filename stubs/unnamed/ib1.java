package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline stage: the documents stage. */
public final class ib1 extends rb5 {
    public final po4[] paths;
    public ib1(po4[] paths, eo2 options) { super(options); this.paths = paths; }
}
