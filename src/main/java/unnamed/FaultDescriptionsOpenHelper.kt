/*
 * Tells Room how to build, drop and check the one-table schema of the fault description database;
 * createAllTables runs on a new file and onValidateSchema compares the table on disk with the
 * expected columns.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.daltafen.faults.description.FaultDescriptionsDatabase

/** Creates and checks the version 1 schema of FaultDescriptionsDatabase: the descriptions table. */
class FaultDescriptionsOpenHelper(private val database: FaultDescriptionsDatabase) :
    RoomOpenDelegate(1, "9c11ba599c2f00262920e782e20ec634", "9c11ba599c2f00262920e782e20ec634") {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `descriptions` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The master table keeps the identity hash in its single row, id 42, so Room can tell on
        // open whether the file matches this schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identityHash')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only descriptions is dropped; room_master_table stays, and INSERT OR REPLACE rewrites
        // its row on the next create.
        connection.execSQL("DROP TABLE IF EXISTS `descriptions`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {}

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each column is NOT NULL; only id has a primary key position, 1, and no column has a
        // default.
        val columns = mapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "code" to TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "language" to TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "description" to TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        )
        val expected = TableInfo("descriptions", columns, emptySet(), emptySet())
        val found = TableInfo.read(connection, "descriptions")
        // Any difference, such as a nullable code column, fails with both table descriptions in
        // the message.
        return if (expected == found) ValidationResult(true, null)
        else ValidationResult(false, "descriptions(FaultDescription).\n Expected:\n$expected\n Found:\n$found")
    }
}
