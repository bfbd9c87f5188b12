package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): an index segment direction. */
public enum gj2 {
    ASCENDING, DESCENDING
}
