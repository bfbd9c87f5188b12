/*
 * Sends text commands to a device and collects each reply up to the '>' prompt. A coroutine mutex
 * lets only one exchange or connect run at a time. connect must succeed first, or sendCommand
 * throws "Socket not initialized". Each exchange discards stale input, writes the command, polls
 * until the prompt arrives, then hands the command and reply to the sink and returns the reply. A
 * SocketException is rethrown as StreamClosedException carrying the device type.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream
import java.net.SocketException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CommandClient(
    private val responseSink: ResponseSink,
    private val connectionFactory: ConnectionFactory,
    appSettings: AppSettings,
    remoteConfig: RemoteConfigValues,
) {
    private val mutex = Mutex()
    /**
     * Read once at construction; when true, a 100 ms pause is added after writing and again after
     * the reply is complete.
     */
    private val waitLonger: Boolean = appSettings.preferences.getBoolean("wait_longer_for_ecu_responses", false)
    /**
     * When true, a read returning -1 is treated as a closed stream, and only the bytes actually
     * read are scanned.
     */
    private val eofIsError: Boolean = remoteConfig.getBoolean(Capability.SOCKET_READ_EOF)
    private var connection: DeviceConnection? = null

    suspend fun sendCommand(command: String): String {
        mutex.withLock {
            val input: InputStream?
            val output: OutputStream?
            with(connection) {
                // Both stay null when no connection has been stored.
                input = this?.inputStream
                output = this?.outputStream
            }

            val connection = this.connection

            if (connection == null || input == null || output == null) {
                throw Exception("Socket not initialized")
            }

            val deviceType = connection.deviceType

            try {
                var available = ByteCount()
                // Bytes already waiting are read and thrown away so they are not mixed into this
                // command's reply.
                available.count = input.available()
                if (available.count > 0) {
                    val buffer = ByteArray(available.count)
                    val readCount = input.read(buffer)
                    if (eofIsError && readCount == -1) {
                        AppLog.instance.message("InputStream closed during clearing")
                        throw StreamClosedException(
                            deviceType,
                            "Stream closed while clearing the input buffer"
                        )
                    }
                }

                // Commands end with a carriage return.
                val commandWithEndChar = "$command\r"
                val byteArray = commandWithEndChar.toByteArray(Charsets.UTF_8)
                output.write(byteArray)
                output.flush()

                if (waitLonger) delay(SHORT_DELAY)

                val responseBuilder = StringBuilder()
                var done = false

                // read until the adapter prompt '>' arrives
                while (!done) {
                    if (responseBuilder.isNotEmpty() && responseBuilder.last() == '>') {
                        done = true
                    } else {
                        available.count = input.available()
                        if (available.count == 0) {
                            // Nothing buffered yet, so wait 5 ms and poll again instead of
                            // blocking in read.
                            delay(POLL_DELAY)
                            continue
                        }
                        val buffer = ByteArray(available.count)
                        val readCount = input.read(buffer)
                        if (eofIsError && readCount == -1) {
                            AppLog.instance.message("InputStream closed during reading")
                            throw StreamClosedException(
                                deviceType,
                                "Stream closed while reading the response"
                            )
                        }
                        // Example: available() reports 10 but read returns 6; with eofIsError set,
                        // 6 bytes are scanned, otherwise all 10.
                        val effectiveReadCount = if (eofIsError) readCount else available.count
                        for (i in 0 until effectiveReadCount) {
                            val char = buffer[i].toInt().toChar()
                            // Bytes 0x80 and above sign-extend to char codes above 127 and are
                            // left out, but the prompt check still sees every byte.
                            if (char.code < 128) responseBuilder.append(char)
                            if (char == '>') {
                                // Bytes after the prompt in this chunk have already been read from
                                // the stream and are not appended.
                                done = true
                                break
                            }
                        }
                    }
                }

                if (waitLonger) delay(SHORT_DELAY)

                // A reply containing STOPPED adds a 500 ms pause before returning.
                if (responseBuilder.toString().contains("STOPPED")) {
                    delay(STOPPED_DELAY)
                }

                val strResponse = responseBuilder.toString()
                try {
                    // If the sink throws, the error is logged and the reply is still returned.
                    responseSink.accept(command, strResponse)
                } catch (e: Exception) {
                    AppLog.instance.error(e)
                }
                return strResponse
            } catch (e: SocketException) {
                // Only SocketException is wrapped; other exceptions propagate unchanged.
                throw StreamClosedException(deviceType, cause = e)
            }
        }
    }

    suspend fun connect() {
        mutex.withLock {
            val conn = connectionFactory.create()
            try {
                this.connection = conn
                conn.connect()
            } catch (e: Exception) {
                // Clearing the stored connection makes later sendCommand calls fail until connect
                // succeeds again.
                this.connection = null
                throw e
            }
        }
    }

    private companion object {
        private val STOPPED_DELAY = 500L.milliseconds
        private val POLL_DELAY = 5.milliseconds
        private val SHORT_DELAY = 100L.milliseconds
    }
}
