package unnamed

/**
 * A request failed: [timedOut] when the adapter sent no prompt in time, otherwise an I/O error.
 */
class ConnectionTimeout(val request: RequestInfo, val timedOut: Boolean) :
    Exception("${if (timedOut) "Timeout" else "Error"} on ${request.command}")
