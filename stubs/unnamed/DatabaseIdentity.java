package unnamed;

/** Stand-in for the document store's database id (library internal, renamed in the first commit). */
public class DatabaseIdentity {
    public static final String DEFAULT_DATABASE = "(default)";

    public final String projectId;
    public final String databaseId;

    public DatabaseIdentity(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    /** The database an in-process store serves: the local project's default database. */
    public static DatabaseIdentity of(Object store) {
        return new DatabaseIdentity("local", DEFAULT_DATABASE);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseIdentity && projectId.equals(((DatabaseIdentity) other).projectId) && databaseId.equals(((DatabaseIdentity) other).databaseId);
    }

    @Override
    public int hashCode() {
        return projectId.hashCode() * 31 + databaseId.hashCode();
    }
}
