package unnamed;

/** Stand-in for the SQLite driver contract (library internal, renamed in the first commit): opens a connection to a named database. */
public interface DatabaseDriver {
    SqlConnection openDatabase(String name);
}
