package unnamed;

/** Stand-in for the auth REST call helper (library internal, renamed in the first commit): sends a request through the transport. */
public final class AuthHttp {
    private AuthHttp() {
    }

    public static void post(String url, Object request, Object callback, Object parser, HttpTransport transport) {
        transport.send(url, request, callback);
    }
}
