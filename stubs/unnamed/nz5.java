package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored unknown document: name and version. */
public final class nz5 {
    public String name;
    public Object version;
    public String x() { return name; }
    public Object y() { return version; }
}
