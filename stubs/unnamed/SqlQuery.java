package unnamed;

/** Stand-in for a prepared SQL statement (library internal, renamed in the first commit): its text and arguments. */
public class SqlQuery {
    public final int kind;
    public final Object sql;
    public final Object bindArgs;

    public SqlQuery(int kind, String sql, Object[] bindArgs) {
        this.kind = kind;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }
}
