package unnamed;

/**
 * Parses the raw reply to a request for one OBD protocol.
 */
public interface ProtocolHandler {
    ParseResult parseResponse(RequestInfo request, String response);
}
