package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a serializer context for a database. */
public final class cq3 {
    public final u11 databaseId;
    public final int kind;
    public cq3(u11 databaseId, int kind) { this.databaseId = databaseId; this.kind = kind; }
}
