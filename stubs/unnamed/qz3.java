package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): an ordering direction. */
public enum qz3 {
    ASCENDING, DESCENDING
}
