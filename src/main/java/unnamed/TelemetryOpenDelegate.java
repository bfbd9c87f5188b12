/*
 * Room open delegate for the telemetry database at schema version 1. On a new database it creates
 * connection_telemetry and Room's master table holding the identity hash. On open it starts the
 * database's invalidation tracker. On validation it compares the live table with the expected
 * columns. The create and migrate hooks add no steps of their own.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.daltafen.connection.telemetry.database.ConnectionTelemetryDatabase;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates and validates the version 1 schema of ConnectionTelemetryDatabase: connection_telemetry.
 */
public final class TelemetryOpenDelegate extends RoomOpenDelegate {
    public static final String IDENTITY_HASH = "3f6c1d2e9a7b4c5d8e0f1a2b3c4d5e6f";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `connection_telemetry` (`session_id` TEXT NOT NULL, `device_type` TEXT NOT NULL, `status` TEXT NOT NULL, `error_type` TEXT, `error_message` TEXT, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER, PRIMARY KEY(`session_id`))";

    public final ConnectionTelemetryDatabase database;

    public TelemetryOpenDelegate(ConnectionTelemetryDatabase database) {
        // Version 1, with the same hash passed as both the current and the legacy identity hash.
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, CREATE_TABLE);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 is the one row Room reads the identity hash from; INSERT OR REPLACE keeps it a
        // single row if tables are created again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table stays in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `connection_telemetry`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // session_id alone has primary key position 1, matching PRIMARY KEY(`session_id`); every
        // other column uses 0.
        columns.put("session_id", column("session_id", "TEXT", true, 1));
        columns.put("device_type", column("device_type", "TEXT", true, 0));
        columns.put("status", column("status", "TEXT", true, 0));
        columns.put("error_type", column("error_type", "TEXT", false, 0));
        columns.put("error_message", column("error_message", "TEXT", false, 0));
        columns.put("start_timestamp", column("start_timestamp", "INTEGER", true, 0));
        columns.put("end_timestamp", column("end_timestamp", "INTEGER", false, 0));
        // The expected schema has no foreign keys and no indices.
        TableInfo expected = new TableInfo("connection_telemetry", columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.Companion.read(connection, "connection_telemetry");
        // A mismatch returns a failed result whose message shows both the expected and the found
        // schema; it is not thrown here.
        if (!expected.equals(found)) {
            return new ValidationResult(false, "connection_telemetry(com.daltafen.connection.telemetry.model.ConnectionTelemetryEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }

    /**
     * Builds a column with no default value, marked as coming from the entity; type, nullability
     * and key position are what the comparison above checks.
     */
    static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }
}
