package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a field transform. */
public final class eb1 {
}
