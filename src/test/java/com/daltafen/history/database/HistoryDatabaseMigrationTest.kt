/*
 * Builds database files at older schema versions with raw SQLite, then reads them back through
 * Room and ConnectionDao to check that rows written under the old schema survive the upgrade. Both
 * tests call createOld first, so the file exists and carries its old version stamp before Room
 * touches it. They then call open, and the first DAO call makes Room open the file and bring it up
 * to its current schema.
 */
package com.daltafen.history.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.daltafen.history.entity.SyncStatus
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ConnectionDao
import unnamed.TimestampConverter

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HistoryDatabaseMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The version 1 schema: sessions, their fault actions and the OBD faults. */
    private val version1 = listOf(
        "CREATE TABLE `connection` (`id` TEXT NOT NULL, `connection_status` TEXT NOT NULL, `timestamp_start` INTEGER NOT NULL, `timestamp_end` INTEGER, `vin` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE `fault_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `connection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE TABLE `fault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` INTEGER NOT NULL, `code` INTEGER NOT NULL, `ecu_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`action_id`) REFERENCES `fault_action`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO connection VALUES ('c1', 'SUCCESS', 1000, 2000, 'VIN1')",
        "INSERT INTO fault_action VALUES (1, 'c1', 1500, 'READ')",
        "INSERT INTO fault VALUES (1, 1, 769, 126, 'CONFIRMED')",
    )

    /**
     * Runs the statements in order, so each table exists before its inserts, then stamps the file
     * with the given version; use closes the handle so Room opens the file fresh.
     */
    private fun createOld(name: String, version: Int, sql: List<String>) {
        // The database directory may not exist yet in a fresh application sandbox, and SQLite
        // cannot create a file in a missing directory.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null).use { db ->
            sql.forEach(db::execSQL)
            db.version = version
        }
    }

    private fun open(name: String) = Room.databaseBuilder(context, HistoryDatabase::class.java, name)
        .addTypeConverter(TimestampConverter(Moshi.Builder().build()))
        .build()

    @Test
    fun version1KeepsSessionsAndFaults() = runBlocking {
        createOld("v1.db", 1, version1)
        val dao: ConnectionDao = open("v1.db").connectionDao()
        val connection = dao.getConnection("c1")
        assertEquals("VIN1", connection.vin)
        // The version 1 connection table has no sync status column, so the upgraded row must read
        // as SyncStatus.NONE.
        assertEquals(SyncStatus.NONE, connection.syncStatus)
        // Traces the version 1 rows: connection c1 owns fault action 1, its single reading's id
        // leads to the one fault row with code 769, so the list is exactly [769].
        assertEquals(listOf(769), dao.getFaultCodes(dao.getFaultReadings("c1").single().id).map { it.code })
    }

    @Test
    fun version2KeepsUdsFaults() = runBlocking {
        createOld("v2.db", 2, version1 + listOf(
            "CREATE TABLE `uds_fault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` INTEGER NOT NULL, `code` INTEGER NOT NULL, `failure_type_byte` INTEGER NOT NULL, `status_byte` INTEGER NOT NULL, `ecu_id` INTEGER NOT NULL, FOREIGN KEY(`action_id`) REFERENCES `fault_action`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "INSERT INTO uds_fault VALUES (1, 1, 291, 19, 8, 2024)",
        ))
        val dao: ConnectionDao = open("v2.db").connectionDao()
        // The fifth value of the inserted uds_fault row is its status byte, 8, and the row hangs
        // off action 1.
        assertEquals(8, dao.getUdsFaults(1).single().statusByte)
        // The connection c1 carried over from version 1 must also be listed as pending for the
        // user id given.
        assertEquals(listOf("c1"), dao.getPendingConnections("user").map { it.connectionId })
    }
}
