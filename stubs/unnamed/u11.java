package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a database id. */
public final class u11 {
    public final String projectId;
    public final String databaseId;
    public u11(String projectId, String databaseId) { this.projectId = projectId; this.databaseId = databaseId; }
}
