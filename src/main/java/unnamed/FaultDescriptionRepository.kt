package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.daltafen.faults.description.FaultDescriptionsDatabase
import java.util.Locale

/**
 * The fault description the screens show for a code: the device language's text, else the English
 * one, else null.
 */
class FaultDescriptionRepository(private val dao: FaultDescriptionDao) {

    suspend fun getDescription(code: String): FaultDescription? =
        dao.getDescription(code, Locale.getDefault().language) ?: dao.getDescription(code, "en")

    /**
     * Fills a new database from the shipped asset fault_descriptions.tsv (code, language and text
     * a line); the row id is the line number.
     */
    class Seed(private val context: Context) : RoomDatabase.Callback() {
        override fun onCreate(connection: SQLiteConnection) {
            connection.prepare("INSERT INTO descriptions (id, code, language, description) VALUES (?, ?, ?, ?)").use { insert ->
                context.assets.open(ASSET).bufferedReader().useLines { lines ->
                    lines.filter { it.isNotBlank() }.forEachIndexed { index, line ->
                        val (code, language, text) = line.split('\t', limit = 3)
                        insert.bindLong(1, index + 1L)
                        insert.bindText(2, code)
                        insert.bindText(3, language)
                        insert.bindText(4, text)
                        insert.step()
                        insert.reset()
                    }
                }
            }
        }
    }

    companion object {
        const val ASSET = "fault_descriptions.tsv"

        /** The database the app component provides to this repository's DAO. */
        @JvmStatic
        fun openDatabase(context: Context): FaultDescriptionsDatabase =
            Room.databaseBuilder(context, FaultDescriptionsDatabase::class.java, "fault_descriptions.db")
                .addCallback(Seed(context))
                .build()
    }
}
