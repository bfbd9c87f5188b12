/*
 * Looks up one description read-only, outside a transaction, and maps the first matching row to a
 * FaultDescription.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class FaultDescriptionDao_Impl(private val database: RoomDatabase) : FaultDescriptionDao {

    override suspend fun getDescription(code: String, language: String): FaultDescription? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT id, code, language, description FROM descriptions WHERE code = ? AND language = ? LIMIT 1").use {
                it.bindText(1, code)
                it.bindText(2, language)
                // No row gives null, so the repository falls back to English; the id is read as a
                // long and narrowed to Int.
                if (it.step()) FaultDescription(it.getLong(0).toInt(), it.getText(1), it.getText(2), it.getText(3)) else null
            }
        }
}
