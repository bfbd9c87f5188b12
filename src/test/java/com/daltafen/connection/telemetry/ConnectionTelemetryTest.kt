/*
 * Checks ConnectionTelemetry against an in-memory Room database. reportStarted returns a session
 * id, and reportConnected or reportFailure, launched in the telemetry's own scope and joined,
 * fills in the outcome. The row is then read back through the DAO. Each test gets a new database,
 * which is closed afterwards.
 */
package com.daltafen.connection.telemetry

import androidx.room.Room
import com.daltafen.connection.telemetry.database.ConnectionTelemetryDatabase
import com.daltafen.connection.telemetry.model.ConnectionInitialisationStatus
import com.daltafen.core.device.DeviceType
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectionErrorType
import unnamed.ConnectionTelemetry
import java.io.IOException

/** Each attempt's row in connection_telemetry, written on start and on its outcome, read back. */
@RunWith(RobolectricTestRunner::class)
class ConnectionTelemetryTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts from an empty in-memory
     * database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ConnectionTelemetryDatabase::class.java)
        .allowMainThreadQueries().build()
    private val telemetry = ConnectionTelemetry(database)

    @After
    fun close() = database.close()

    @Test
    fun connectedAttemptIsStoredAsSuccess() = runBlocking {
        val id = telemetry.reportStarted(DeviceType.BLUETOOTH)
        // Launching in the telemetry's scope and joining makes runBlocking wait until the outcome
        // is written before the row is read.
        telemetry.scope.launch { telemetry.reportConnected(id) }.join()

        val row = database.connectionTelemetryDao.get(id)!!
        assertEquals(DeviceType.BLUETOOTH, row.deviceType)
        assertEquals(ConnectionInitialisationStatus.SUCCESS, row.status)
        assertNull(row.errorType)
        // A successful attempt gets an end time and no error type.
        assertNotNull(row.endTimestamp)
    }

    @Test
    fun failureIsStoredWithItsType() = runBlocking {
        val id = telemetry.reportStarted(DeviceType.WIFI)
        // The failure carries both the error type and the exception.
        telemetry.scope.launch { telemetry.reportFailure(id, ConnectionErrorType.OBD_NO_DATA, IOException("NO DATA")) }.join()

        val row = database.connectionTelemetryDao.get(id)!!
        assertEquals(DeviceType.WIFI, row.deviceType)
        assertEquals(ConnectionInitialisationStatus.FAILED, row.status)
        assertEquals(ConnectionErrorType.OBD_NO_DATA, row.errorType)
        // The exception's message is kept as errorMessage next to the type.
        assertEquals("NO DATA", row.errorMessage)
    }
}
