package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline stage: the where stage. */
public final class j86 extends rb5 {
    public final so1 condition;
    public j86(so1 condition, eo2 options) { super(options); this.condition = condition; }
}
