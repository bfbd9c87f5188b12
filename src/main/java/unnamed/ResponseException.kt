package unnamed

/**
 * The adapter's reply to [request] was not the one expected.
 */
class ResponseException(command: RequestInfo, val response: ParseResult) :
    Exception("Invalid response to ${command.command}: $response") {
    val request: RequestInfo = command
}
