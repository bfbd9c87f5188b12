package unnamed;

/** Stand-in for the auth REST transport (library internal, renamed in the first commit). No auth server is reachable here: every request fails with a network error. */
public class HttpTransport {
    public void send(String url, Object request, Object callback) {
        if (callback instanceof StatusCallback) {
            ((StatusCallback) callback).onErrorMessage("NETWORK_ERROR");
        }
    }
}
