/*
 * Each query puts the action id into a one-entry map with an empty list, lets the repository's
 * relation loader fill it over the open connection, and returns the list.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.room.util.performSuspending
import com.daltafen.history.database.HistoryDatabase

/**
 * The FaultActionDao implementation: reads the fault rows of one action through the relation
 * loaders of HistoryRepository.
 */
class ConnectionConverter(private val database: HistoryDatabase) : FaultActionDao {

    /**
     * The read runs as read-only and outside a transaction.
     */
    override suspend fun getFaults(actionId: Long): List<FaultRecord> =
        performSuspending(database, true, false) { connection ->
            val map = LongSparseArray<MutableList<FaultRecord>>().apply { put(actionId, ArrayList()) }
            database.connectionDao().loadFaults(connection, map)
            // Returns whatever the loader left under actionId; seeding the key beforehand makes it
            // present before the load.
            map[actionId]!!
        }

    override suspend fun getUdsFaults(actionId: Long): List<UdsFaultRecord> =
        performSuspending(database, true, false) { connection ->
            val map = LongSparseArray<MutableList<UdsFaultRecord>>().apply { put(actionId, ArrayList()) }
            database.connectionDao().loadUdsFaults(connection, map)
            map[actionId]!!
        }
}
