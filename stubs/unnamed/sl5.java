package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a query target. */
public final class sl5 extends t15 {
    public final Object target;
    public sl5(Object target) { this.target = target; }
}
