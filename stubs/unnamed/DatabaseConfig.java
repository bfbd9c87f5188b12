package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for a SQLite driver's configuration (library internal, renamed in the first commit): the configured name (null for in-memory) and how to open it. */
public class DatabaseConfig {
    private final String databaseName;

    public DatabaseConfig(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public SQLiteDatabase openConnection() {
        return databaseName == null ? SQLiteDatabase.create(null) : SQLiteDatabase.openOrCreateDatabase(databaseName, null);
    }
}
