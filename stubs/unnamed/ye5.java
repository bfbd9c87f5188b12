package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored collection selector. */
public final class ye5 {
    public boolean allDescendants;
    public String collectionId;
    public boolean w() { return allDescendants; }
    public String x() { return collectionId; }
}
