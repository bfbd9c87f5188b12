package unnamed

import com.daltafen.history.sync.data.Connection
import com.google.firebase.firestore.FirebaseFirestore

/** What ConnectionSyncManager works with: the history DAO, Firestore, and the upload of one connection. */
class SyncDependencies(val dao: ConnectionDao, val firestore: FirebaseFirestore, private val repository: ConnectionRepository) {

    /** Writes the connection document of userId; true once written. */
    suspend fun uploadConnection(connection: Connection, userId: String): Boolean =
        repository.saveConnection(connection, userId) as Boolean
}
