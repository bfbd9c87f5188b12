package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored query target: parent and structured query. */
public final class hl5 {
    public String parent;
    public rf5 query;
    public String x() { return parent; }
    public rf5 y() { return query; }
}
