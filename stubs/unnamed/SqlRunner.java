package unnamed;

/** Stand-in for the document store's SQL runner (library internal, renamed in the first commit). */
public interface SqlRunner {
    void execute(String sql, Object[] bindArgs);
}
