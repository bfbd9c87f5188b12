package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for a SQLite connection over a framework database (library internal, renamed in the first commit). */
public class DatabaseConnection implements SqlConnection {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() {
        database.close();
    }
}
