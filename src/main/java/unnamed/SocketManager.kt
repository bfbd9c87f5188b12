package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs each request on the adapter link within the request's timeout, counted from its start. The
 * link is opened on the first request, and again on the first request after a failed open.
 */
class SocketManager(
    private val connectionFactory: ConnectionFactory,
    private val client: CommandClient,
) {
    private var opened = false

    /** The link last made, which onDestroy closes. */
    var connection: DeviceConnection?
        get() = connectionFactory.connection
        set(value) {
            connectionFactory.connection = value
        }

    suspend fun execute(request: RequestInfo, startMillis: Long): String {
        if (!opened) {
            client.connect()
            opened = true
        }
        val left = request.timeout - (System.currentTimeMillis() - startMillis)
        try {
            return withTimeout(left) { client.sendCommand(request.command) }
        } catch (e: TimeoutCancellationException) {
            throw CommandTimeoutException(request.command, request.timeout)
        }
    }
}
