/*
 * Checks which ConnectionErrorType a failure passed to ConnectionService.handleConnectionFailure
 * is stored under in the telemetry table. The storedType helper sets the connection state to
 * CONNECTING, opens a Wi-Fi telemetry session and hands the failure to the service. It then polls
 * the named connection_telemetry database until that session's row carries an error type. The test
 * feeds it replies with different text and timeouts with either flag and compares the stored
 * types.
 */
package com.daltafen.connection.service

import androidx.room.Room
import com.daltafen.connection.telemetry.database.ConnectionTelemetryDatabase
import com.daltafen.core.device.DeviceType
import com.daltafen.piston.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectionErrorType
import unnamed.ConnectionState
import unnamed.ConnectionTelemetry
import unnamed.ConnectionTimeout
import unnamed.RawResponse
import unnamed.RequestInfo
import unnamed.ResponseException

/** The failure type a failed connection attempt is stored under in the telemetry table. */
@RunWith(RobolectricTestRunner::class)
class ConnectionFailureTypeTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val service = Robolectric.buildService(ConnectionService::class.java).create().get()
    private val telemetry = app.appComponent.connectionTelemetryProvider.get() as ConnectionTelemetry

    /**
     * Each call opens a new session, so the row read back holds only this failure's outcome; it
     * returns null after 100 polls of 20 ms each, about two seconds, if the type never appears.
     */
    private fun storedType(failure: Exception): ConnectionErrorType? {
        app.appComponent.connectionManager().setConnectionState(ConnectionState.CONNECTING)
        val session = telemetry.reportStarted(DeviceType.WIFI)
        service.handleConnectionFailure(failure)
        // Opening the database by its file name reads the same store the app's telemetry writes
        // to; allowMainThreadQueries lets the DAO be called from the test thread.
        val database = Room.databaseBuilder(app, ConnectionTelemetryDatabase::class.java, "connection_telemetry").allowMainThreadQueries().build()
        try {
            repeat(100) {
                // The non-local return ends the polling as soon as a typed row is read, and the
                // finally block still closes the database.
                database.connectionTelemetryDao.get(session)?.errorType?.let { return it }
                Thread.sleep(20)
            }
            return null
        } finally {
            database.close()
        }
    }

    @Test
    fun replyAndTimeoutFailuresAreTypedByTheirContent() {
        val request = RequestInfo("01 00", 15000)
        // NO DATA is looked for before STOPPED.
        assertEquals(ConnectionErrorType.OBD_NO_DATA, storedType(ResponseException(request, RawResponse("01 00\rSTOPPED\rNO DATA\r\r>"))))
        assertEquals(ConnectionErrorType.OBD_UNABLE_TO_CONNECT, storedType(ResponseException(request, RawResponse("01 00\rUNABLE TO CONNECT\r\r>"))))
        // The same request gives different types depending only on the timedOut flag: true is
        // stored as not responding, false as unknown.
        assertEquals(ConnectionErrorType.OBD_NOT_RESPONDING, storedType(ConnectionTimeout(request, timedOut = true)))
        assertEquals(ConnectionErrorType.OBD_UNKNOWN, storedType(ConnectionTimeout(request, timedOut = false)))
    }
}
