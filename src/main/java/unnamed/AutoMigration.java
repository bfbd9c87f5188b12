/*
 * Applies one of two fixed schema changes to a Room connection, picked by kind rather than by the
 * start and end versions, which are only handed to Migration. Kind 10 creates one table; kind 11
 * adds three columns to connection and creates a table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The HistoryDatabase auto-migrations: kind 10 is 1→2 (adds uds_fault), kind 11 is 2→3 (adds the
 * sync columns of connection and the sync table).
 */
public final class AutoMigration extends Migration {

    public static final String CREATE_UDS_FAULT = "CREATE TABLE IF NOT EXISTS `uds_fault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` INTEGER NOT NULL, `code` INTEGER NOT NULL, `failure_type_byte` INTEGER NOT NULL, `status_byte` INTEGER NOT NULL, `ecu_id` INTEGER NOT NULL, FOREIGN KEY(`action_id`) REFERENCES `fault_action`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    public static final String CREATE_SYNC = "CREATE TABLE IF NOT EXISTS `sync` (`id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `sync_timestamp` TEXT, PRIMARY KEY(`id`))";

    public final int kind;

    /**
     * Nothing checks that kind matches the version pair; the caller has to pair them.
     */
    public AutoMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        switch (kind) {
            case 10:
                // IF NOT EXISTS lets the statement run on a database that already has the table;
                // deleting a fault_action row cascades to its uds_fault rows.
                SQLite.execSQL(connection, CREATE_UDS_FAULT);
                break;
            case 11:
                SQLite.execSQL(connection, "ALTER TABLE `connection` ADD COLUMN `user_id` TEXT DEFAULT NULL");
                // The NOT NULL column needs its default so existing connection rows receive
                // 'NONE'; the other two added columns are nullable.
                SQLite.execSQL(connection, "ALTER TABLE `connection` ADD COLUMN `sync_status` TEXT NOT NULL DEFAULT 'NONE'");
                SQLite.execSQL(connection, "ALTER TABLE `connection` ADD COLUMN `firestore_timestamp` TEXT DEFAULT NULL");
                SQLite.execSQL(connection, CREATE_SYNC);
                break;
            default:
                // Any other kind fails the migration instead of leaving the schema unchanged.
                throw new IllegalStateException("No auto-migration of kind " + kind);
        }
    }
}
