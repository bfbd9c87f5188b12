package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline stage. */
public abstract class rb5 {
    public final eo2 options;
    protected rb5(eo2 options) { this.options = options; }
}
