/*
 * Connects MainActivity over TCP to an adapter emulator whose car stores P0133 and P0420, then
 * drives the Faults tab: reading and clearing codes, freeze frame, readiness, the paid history
 * with its details and delete, and a Firebase sync upload that a second database downloads. The
 * @Before method writes the Wi-Fi settings and an accepted terms version, asks ConnectionManager
 * to connect, builds ConnectionService from the intent it started and waits for CONNECTED. The
 * @After method destroys the service if it is still connected, closes the emulator's server and
 * resets WorkManager. The settle, texts, find and click helpers wait for the screen and act on it
 * by shown text.
 */
package com.daltafen.faults

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.WorkManagerImpl
import com.daltafen.connection.service.ConnectionService
import com.daltafen.faults.history.details.FaultsHistoryActionDetailsActivity
import com.daltafen.history.database.HistoryDatabase
import com.daltafen.history.sync.data.Connection
import com.daltafen.piston.App
import com.daltafen.piston.R
import com.daltafen.piston.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import emulator.AdapterEmulator
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthTokenProvider
import unnamed.ConnectionDao
import unnamed.ConnectionRepository
import unnamed.ConnectionState
import unnamed.ConnectionSyncManager
import unnamed.PermissionMissing
import unnamed.SyncDependencies
import unnamed.TimestampConverter

/**
 * The Faults tab as the program joins it: MainActivity, connected through ConnectionManager2 and
 * ConnectionService to the adapter emulator over TCP, then the tab's chips, buttons and pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class FaultsTabTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.appComponent
    /**
     * The codes are set in apply before listen, so the car already holds them when the app
     * connects.
     */
    private val emulator = AdapterEmulator().apply { car.setStoredCodes("P0133", "P0420") }
    /**
     * Port 0 picks a free port, saved below as wifi_port.
     */
    private val server = emulator.listen(0)
    private lateinit var service: ServiceController<ConnectionService>
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads the decor view of the activity assigned in setup.
     */
    private val root get() = activity.window.decorView

    @Before
    fun connectAndOpenTheFaultsTab() {
        // The reset comes before the activity is built, so the App makes a new WorkManager on
        // first use.
        resetWorkManager()
        app.getSharedPreferences(app.packageName + ".general_preferences", Context.MODE_PRIVATE).edit()
            .putString("device_type", "\"WIFI\"").putString("wifi_host", "127.0.0.1").putInt("wifi_port", server.localPort)
            .putString("accepted_tnc_version", "\"V1\"").commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        component.connectionManager().connect()
        // Robolectric records the service start made by connect() without running it; the intent
        // is taken from nextStartedService, and the controller runs create and onStartCommand with
        // flags 0 and start id 1.
        service = Robolectric.buildService(ConnectionService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The connection gets up to 20 seconds to reach CONNECTED.
        assertTrue(settle(20000) { component.connectionManager().getConnectionState() == ConnectionState.CONNECTED })
        // Opens the Faults tab through its view id, then settles so the tab's screen is laid out.
        activity.findViewById<View>(R.id.faults_main_graph)!!.performClick()
        settle()
    }

    @After
    fun disconnect() {
        // The service is destroyed only while still connected, because the sync test destroys it
        // itself.
        if (component.connectionManager().getConnectionState() != ConnectionState.NOT_CONNECTED) service.destroy()
        server.close()
        // Cancelling first keeps queued events from running into the next test.
        WorkManager.getInstance(app).cancelAllWork() // the connection's monitor events wait for a network
        resetWorkManager()
    }

    /** Drops the WorkManager an App of this JVM made on first use, so the next one is made for the App then running. */
    private fun resetWorkManager() {
        // Clears both WorkManagerImpl's private static default instance, through reflection, and
        // any delegate, so getInstance builds a new manager.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun readListsTheCarsCodesWithDescriptions() {
        read()
        val texts = texts()
        // The list shows P0133 with its description, so the description text is checked too.
        assertTrue(texts.containsAll(listOf("P0133", "Oxygen sensor circuit slow response (bank 1 sensor 1)", "P0420")))
    }

    @Test
    fun clearEmptiesTheCodesInTheCarAndOnScreen() {
        read()
        click("Clear faults")
        settle()
        // The confirmation button is searched only inside the latest dialog's window, because
        // click otherwise searches only the activity window.
        click("Clear", ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(settle(10000) { "No fault codes found." in texts() })
        // The emulator's car itself must hold no codes afterwards, not just the screen.
        assertEquals(emptyList<String>(), emulator.car.storedCodes)
        assertTrue("P0133" !in texts())
    }

    @Test
    fun freezeFrameShowsTheCarsValues() {
        read()
        activity.findViewById<View>(R.id.selection_freeze_frame)!!.performClick()
        // Asks the emulator's car directly for service 02, PID 0x0C, frame 0; bytes 3 and 4 give
        // the engine speed as (256 × A + B) / 4, e.g. A = 0x0B and B = 0xB8 make 3000 / 4 = 750.
        val rpm = emulator.car.answer(intArrayOf(0x02, 0x0C, 0x00)).let { (it[3] * 256 + it[4]) / 4 }
        settle(10000) { "Engine RPM" in texts() }

        val texts = texts()
        // The value is the text shown right after the "Engine RPM" label in the screen's text
        // order.
        assertEquals("$rpm", texts[texts.indexOf("Engine RPM") + 1])
    }

    @Test
    fun readinessShowsTheCarsMonitors() {
        component.billingRepository().tierState.value = PermissionMissing.INSTANCE
        emulator.car.setReadiness(false, 0x07 or (0x05 shl 8), 0x04 shl 8)
        read()
        activity.findViewById<View>(R.id.selection_readiness)!!.performClick()
        settle(10000) { "Evaporative system" in texts() }

        val texts = texts()
        // Each monitor's status is the text right after the monitor's name.
        assertEquals("Since codes cleared: complete", texts[texts.indexOf("Catalyst") + 1])
        assertEquals("Since codes cleared: incomplete", texts[texts.indexOf("Evaporative system") + 1])
        assertEquals("Since codes cleared: not supported", texts[texts.indexOf("Oxygen sensor") + 1])
    }

    @Test
    fun historyShowsThePremiumGateWhenUnpaid() {
        // Without a tier set by the test, the history page shows its premium gate.
        activity.findViewById<View>(R.id.selection_history)!!.performClick()
        settle()
        assertTrue("The faults history is a premium feature." in texts())
    }

    @Test
    fun historyListsReadsAndClearsOpensDetailsAndDeletes() {
        component.billingRepository().tierState.value = PermissionMissing.INSTANCE
        read()
        click("Clear faults")
        settle()
        click("Clear", ShadowDialog.getLatestDialog().window!!.decorView)
        settle(10000) { "No fault codes found." in texts() }
        activity.findViewById<View>(R.id.selection_history)!!.performClick()
        // Waits until the history lists all three entries: the readout after the clear, the clear
        // itself and the first readout.
        settle(5000) { texts().containsAll(listOf("No fault codes found", "Cleared fault codes", "P0133, P0420")) }
        // Newest first: the readout after the clear, the clear, the first readout.
        val texts = texts()
        assertTrue(texts.toString(), texts.indexOf("No fault codes found") < texts.indexOf("Cleared fault codes"))
        assertTrue(texts.toString(), texts.indexOf("Cleared fault codes") < texts.indexOf("P0133, P0420"))

        click("P0133, P0420")
        // Robolectric records the details activity's intent without starting it, so the test
        // builds that activity itself from the intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FaultsHistoryActionDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(FaultsHistoryActionDetailsActivity::class.java, intent).setup().get()
        settle(5000) { "P0420" in texts(details.window.decorView) }
        assertTrue(texts(details.window.decorView).containsAll(listOf("P0133", "Catalyst system efficiency below threshold (bank 1)")))

        click("Delete history")
        settle()
        // The Delete confirmation is found inside the latest dialog, in the same way as Clear
        // above.
        click("Delete", ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(settle(5000) { "No fault codes have been read or cleared yet." in texts() })
    }

    @Test
    fun syncWorkerUploadsHistoryThatASecondDeviceDownloads() {
        read()
        // The history session of this connection, whose end time is awaited after the service is
        // destroyed.
        val session = component.historyInteractor().sessionId!!
        service.destroy()
        val dao: ConnectionDao = (component.historyDatabaseProvider.get() as HistoryDatabase).connectionDao()
        settle(5000) { runBlocking { dao.getConnection(session) }.endTimestamp != null }

        // A new user per run via nanoTime keeps uploads from earlier runs out of this user's
        // connections; the address doubles as the password.
        val user = "driver-" + System.nanoTime() + "@example.com"
        FirebaseAuth.getInstance().signIn(user, user)
        try {
            // Signing in schedules the sync; its worker is made by the App's worker factory and run here.
            settle(2000) { WorkManager.getInstance(app).getWorkInfosByTag("SYNC_WORKER").get().any { it.state == WorkInfo.State.ENQUEUED } }
            val work = WorkManager.getInstance(app).getWorkInfosByTag("SYNC_WORKER").get().first { it.state == WorkInfo.State.ENQUEUED }
            val wm = WorkManagerImpl.getInstance(app)
            // The worker's parameters are built from the WorkManagerImpl's own configuration,
            // executors and database, with run attempt 0 and generation 0.
            val parameters = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0,
                wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
                WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
            // WorkManager tags each request with its worker's class name, so the tag holding a dot
            // is passed to the App's worker factory.
            val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, work.tags.first { "." in it }, parameters) as CoroutineWorker
            var result: ListenableWorker.Result? = null
            // doWork runs on its own thread so the main looper stays free for settle to idle while
            // the result is awaited.
            thread { result = runBlocking { worker.doWork() } }
            settle(10000) { result != null }
            assertEquals(ListenableWorker.Result.success(), result)

            var uploaded = emptyList<Connection>()
            val remote = FirebaseFirestore.getInstance().collection("users").document(user).collection("connections")
            // Each pass starts a new query, and its listener fills uploaded once a result arrives;
            // polling stops when the list is no longer empty.
            settle(2000) {
                remote.get().addOnSuccessListener { uploaded = it.toObjects(Connection::class.java) }
                uploaded.isNotEmpty()
            }
            // A code such as P0133 is stored as the number 0x0133, so the single readout must hold
            // both codes in order.
            assertEquals(listOf(0x0133, 0x0420), uploaded.single().faultsReading.single().faults.map { it.code })

            // The second device is a new in-memory HistoryDatabase with its own token preferences
            // named "second", sharing only Firebase with the first.
            val secondDevice = Room.inMemoryDatabaseBuilder(app, HistoryDatabase::class.java)
                .addTypeConverter(TimestampConverter(Moshi.Builder().build())).build()
            val firestore = FirebaseFirestore.getInstance()
            val manager = ConnectionSyncManager(app, AuthTokenProvider(FirebaseAuth.getInstance(), app.getSharedPreferences("second", 0)),
                SyncDependencies(secondDevice.connectionDao(), firestore, ConnectionRepository(firestore, secondDevice.faultActionDao())))
            // The download runs on its own thread, and settle waits up to five seconds for that
            // thread to end.
            val download = thread { runBlocking { manager.syncConnections() } }
            settle(5000) { !download.isAlive }
            // The uploaded document's id is the connection id the second device's DAO is queried
            // by.
            val id = uploaded.single().documentId!!
            val downloaded: ConnectionDao = secondDevice.connectionDao()
            val action = runBlocking { downloaded.getFaultReadings(id) }.single()
            assertEquals(listOf(0x0133, 0x0420), runBlocking { downloaded.getFaultCodes(action.id) }.map { it.code })
        } finally {
            // Signing out in finally keeps a failed check from leaving the user signed in for
            // later tests.
            FirebaseAuth.getInstance().signOut()
        }
    }

    /** The scan button, until the readout is listed and the buttons are back. */
    private fun read() {
        // The readout counts as done only when P0420 and the Clear faults button are both shown.
        click("Read faults")
        assertTrue(settle(10000) { texts().containsAll(listOf("P0420", "Clear faults")) })
    }

    /** Runs the main looper until done() holds or millis pass. */
    private fun settle(millis: Long = 500, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * Collects the shown texts depth-first in child order and skips hidden subtrees, so indexOf in
     * the tests follows the screen's layout order.
     */
    private fun texts(view: View = root): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches the whole text exactly and returns the first shown match in depth-first order.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Fails with the texts shown when nothing matches, and otherwise clicks the nearest clickable
     * ancestor of the matching view.
     */
    private fun click(text: String, within: View = root) {
        var view = find(within, text) ?: throw AssertionError("nothing on screen shows $text: " + texts(within))
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }
}
