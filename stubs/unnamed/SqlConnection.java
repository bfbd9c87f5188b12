package unnamed;

/** Stand-in for an open SQLite connection (library internal, renamed in the first commit). */
public interface SqlConnection {
    void close();
}
