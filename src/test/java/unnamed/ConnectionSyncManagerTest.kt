/*
 * Checks ConnectionSyncManager between an in-memory Room history database and the Firestore
 * collection users/<user>/connections. It covers downloading remote connections into the DAO and
 * uploading local ones not yet synced. Firebase results arrive through Task listeners on the main
 * looper, so each database and network step goes through sync, which pumps that looper until the
 * coroutine finishes. Each test writes remote documents or local rows, runs a sync pass, then
 * reads both sides back.
 */
package unnamed

import android.os.Looper
import androidx.room.Room
import com.daltafen.core.fault.FaultType
import com.daltafen.history.database.HistoryDatabase
import com.daltafen.history.entity.FaultActionType
import com.daltafen.history.entity.SyncStatus
import com.daltafen.history.model.ConnectionStatus
import com.daltafen.history.sync.data.Connection
import com.daltafen.history.sync.data.FaultData
import com.daltafen.history.sync.data.FaultsReadData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConnectionSyncManagerTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase::class.java)
        .addTypeConverter(TimestampConverter(Moshi.Builder().build()))
        .build()
    private val dao: ConnectionDao = db.connectionDao()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * A fresh user id per test instance keeps its connections collection apart from documents
     * written by other tests.
     */
    private val user = "user-" + System.nanoTime()
    private val manager = ConnectionSyncManager(
        RuntimeEnvironment.getApplication(),
        AuthTokenProvider(
            FirebaseAuth.getInstance().also { it.signIn(user, user) },
            RuntimeEnvironment.getApplication().getSharedPreferences("auth", 0),
        ),
        SyncDependencies(dao, firestore, ConnectionRepository(firestore, db.faultActionDao())),
    )
    private val remote = firestore.collection("users").document(user).collection("connections")

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Runs block off the main thread while the main looper delivers the Task listeners. */
    private fun <T> sync(block: suspend () -> T): T {
        // Dispatchers.IO keeps the block off the main thread; running it there would block the
        // looper that has to deliver its results.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // A short sleep makes this a poll rather than a spin. The loop ends once the block
            // completes or throws, and await then returns its value or rethrows.
            Thread.sleep(2)
        }
        return runBlocking { result.await() }
    }


    @Test
    fun firstSyncSkipsDeletedThenIncrementalTakesNewerDocuments() {
        val reading = FaultsReadData(10, listOf(FaultData(0x0301, 0x7E8, FaultType.PENDING)))
        remote.document("a").set(Connection(ConnectionStatus.SUCCESS, 1, 2, faultsReading = listOf(reading)))
        remote.document("b").set(Connection(ConnectionStatus.DELETED, 3, 4))
        // First pass: "a" is stored with its fault reading and marked DONE. DELETED "b" is not
        // written at all, which the raw row count of zero checks.
        sync { manager.syncConnections() }

        assertEquals(SyncStatus.DONE, sync { dao.getConnection("a") }.syncStatus)
        assertEquals(0, sync { db.query("SELECT * FROM connection WHERE id = ?", arrayOf("b")).count })
        val action = sync { dao.getFaultReadings("a") }.single()
        assertEquals(listOf(0x0301 to FaultType.PENDING), sync { dao.getFaultCodes(action.id) }.map { it.code to it.type })

        // On the second pass a DELETED document is stored with that status, and the reading of "a"
        // is not inserted again, so its count stays 1.
        remote.document("c").set(Connection(ConnectionStatus.DELETED, 5, 6))
        sync { manager.syncConnections() }
        assertEquals(ConnectionStatus.DELETED, sync { dao.getConnection("c") }.connectionStatus)
        assertEquals(1, sync { dao.getFaultReadings("a") }.size)
    }

    @Test
    fun uploadsSuccessfulAndDeletedConnectionsNotYetSynced() {
        // Only "ok" and "gone" are expected upstream: both are SUCCESS or DELETED and still
        // SyncStatus.NONE. "failed" has another status, and "done" is already synced. "ok" is
        // uploaded although its user column is null.
        sync {
            dao.insertConnections(listOf(
                ConnectionEntity("ok", ConnectionStatus.SUCCESS, 1, 2, null, "VIN", SyncStatus.NONE, null),
                ConnectionEntity("gone", ConnectionStatus.DELETED, 3, 4, user, null, SyncStatus.NONE, null),
                ConnectionEntity("failed", ConnectionStatus.FAILED, 5, 6, user, null, SyncStatus.NONE, null),
                ConnectionEntity("done", ConnectionStatus.SUCCESS, 7, 8, user, null, SyncStatus.DONE, null),
            ))
            // insertFaultAction returns the new action's id, which links the fault code to it; the
            // code then travels in the uploaded document's faultsReading.
            val action = dao.insertFaultAction(FaultActionRecord(connectionId = "ok", timestamp = 9, type = FaultActionType.READ))
            dao.insertFaultCodes(FaultRecord(faultActionId = action, code = 0x0420, ecuId = 0x7E8, type = FaultType.CONFIRMED))
            manager.processScheduledConnections()
        }

        val uploaded = sync {
            // Turns the Task result into a suspend call; it runs inside sync so that its listener
            // is delivered.
            suspendCancellableCoroutine { c -> remote.get().addOnSuccessListener { c.resume(it.toObjects(Connection::class.java)) } }
        }
        assertEquals(setOf("ok", "gone"), uploaded.map { it.documentId }.toSet())
        assertEquals(listOf(0x0420), uploaded.single { it.documentId == "ok" }.faultsReading.single().faults.map { it.code })
        assertEquals(SyncStatus.DONE, sync { dao.getConnection("ok") }.syncStatus)
        assertEquals(SyncStatus.NONE, sync { dao.getConnection("failed") }.syncStatus)
    }
}
