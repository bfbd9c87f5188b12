/*
 * Room open delegate for the history database at schema version 3. createAllTables runs the CREATE
 * statements and stamps the identity hash, onOpen turns on foreign keys and starts invalidation
 * tracking, and onValidateSchema compares each table found on disk with a description built by
 * table(). dropAllTables removes the same five tables.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.daltafen.history.database.HistoryDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Creates and validates the version 3 schema of HistoryDatabase: connection, fault_action, fault,
 * uds_fault and sync.
 */
public final class HistoryDatabaseOpenHelper extends RoomOpenDelegate {

    /**
     * createAllTables runs these in this order. fault_action refers to connection and fault refers
     * to fault_action, and both delete their child rows on cascade.
     */
    public static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `connection` (`id` TEXT NOT NULL, `connection_status` TEXT NOT NULL, `timestamp_start` INTEGER NOT NULL, `timestamp_end` INTEGER, `user_id` TEXT DEFAULT NULL, `vin` TEXT, `sync_status` TEXT NOT NULL DEFAULT 'NONE', `firestore_timestamp` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `fault_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `connection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `fault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` INTEGER NOT NULL, `code` INTEGER NOT NULL, `ecu_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`action_id`) REFERENCES `fault_action`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        AutoMigration.CREATE_UDS_FAULT,
        AutoMigration.CREATE_SYNC,
    };

    public final HistoryDatabase database;

    public HistoryDatabaseOpenHelper(HistoryDatabase database) {
        // The schema version comes first, then the identity hash and the legacy hash that Room
        // compares with the one stored in room_master_table.
        super(3, "5b7df1d6589f83e5e176fcb1e3fe9b0d", "5b7df1d6589f83e5e176fcb1e3fe9b0d");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String sql : CREATE_TABLES) {
            SQLite.execSQL(connection, sql);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 keeps the identity hash. Room reads it back on later opens to
        // tell whether the stored schema matches this one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + getIdentityHash() + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String table : new String[] {"connection", "fault_action", "fault", "uds_fault", "sync"}) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Describes the expected shape of each table in table()'s notation. For example,
        // "sync_status TEXT 1 0 'NONE'" is a NOT NULL text column with no primary key position and
        // a default of 'NONE'.
        TableInfo[] expected = {
            table("connection", null, "id TEXT 1 1", "connection_status TEXT 1 0", "timestamp_start INTEGER 1 0",
                "timestamp_end INTEGER 0 0", "user_id TEXT 0 0 NULL", "vin TEXT 0 0", "sync_status TEXT 1 0 'NONE'",
                "firestore_timestamp TEXT 0 0 NULL"),
            table("fault_action", "connection_id connection", "id INTEGER 1 1", "connection_id TEXT 1 0",
                "timestamp INTEGER 1 0", "type TEXT 1 0"),
            table("fault", "action_id fault_action", "id INTEGER 1 1", "action_id INTEGER 1 0", "code INTEGER 1 0",
                "ecu_id INTEGER 1 0", "type TEXT 1 0"),
            table("uds_fault", "action_id fault_action", "id INTEGER 1 1", "action_id INTEGER 1 0", "code INTEGER 1 0",
                "failure_type_byte INTEGER 1 0", "status_byte INTEGER 1 0", "ecu_id INTEGER 1 0"),
            table("sync", null, "id INTEGER 1 1", "user_id TEXT 1 0", "sync_timestamp TEXT 0 0"),
        };
        for (TableInfo info : expected) {
            TableInfo existing = TableInfo.read(connection, info.name);
            // The first table that differs ends validation with a message that shows the expected
            // and found descriptions.
            if (!info.equals(existing)) {
                return new RoomOpenDelegate.ValidationResult(false, info.name + "(" + getClass().getName() + ").\n Expected:\n" + info + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /** Each column reads "name TYPE notNull primaryKeyPosition [default]"; foreignKey "column table" refers to table.id. */
    private static TableInfo table(String name, String foreignKey, String... columns) {
        Map<String, TableInfo.Column> map = new LinkedHashMap<>();
        for (String column : columns) {
            // The split limit of 5 keeps a default value whole. A spec with only four parts, such
            // as "vin TEXT 0 0", gets a null default.
            String[] parts = column.split(" ", 5);
            map.put(parts[0], new TableInfo.Column(parts[0], parts[1], parts[2].equals("1"), Integer.parseInt(parts[3]),
                parts.length > 4 ? parts[4] : null, TableInfo.CREATED_FROM_ENTITY));
        }
        Set<TableInfo.ForeignKey> keys = new HashSet<>();
        if (foreignKey != null) {
            String[] parts = foreignKey.split(" ");
            // Every foreign key here points at the parent's id, with ON DELETE CASCADE and ON
            // UPDATE NO ACTION, as in the CREATE statements.
            keys.add(new TableInfo.ForeignKey(parts[1], "CASCADE", "NO ACTION", Arrays.asList(parts[0]), Arrays.asList("id")));
        }
        // No indices are expected for any table.
        return new TableInfo(name, map, keys, Collections.emptySet());
    }
}
