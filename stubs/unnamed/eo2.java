package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): pipeline stage options. */
public final class eo2 {
    public static final eo2 a = new eo2();
}
