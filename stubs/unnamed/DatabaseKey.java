package unnamed;

/** Stand-in for the document store's database id (library internal, renamed in the first commit): project and database. */
public class DatabaseKey {
    public final String project;
    public final String database;

    public DatabaseKey(String project, String database) {
        this.project = project;
        this.database = database;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseKey && project.equals(((DatabaseKey) other).project) && database.equals(((DatabaseKey) other).database);
    }

    @Override
    public int hashCode() {
        return project.hashCode() * 31 + database.hashCode();
    }
}
