package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a query filter. */
public class au1 {
    public final Object proto;
    public au1(Object proto) { this.proto = proto; }
}
