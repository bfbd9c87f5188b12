package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored missing document: name and read time. */
public final class as3 {
    public String name;
    public Object readTime;
    public String x() { return name; }
    public Object y() { return readTime; }
}
