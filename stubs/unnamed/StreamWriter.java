package unnamed;

/** Stand-in for an RPC stream's header writer (library internal, renamed in the first commit): records the request line and headers on the transport. */
public final class StreamWriter {
    private StreamWriter() {
    }

    public static void writeHeaders(CallStream.Transport transport, HeaderBlock headers, String path) {
        transport.written.add("GET " + path + " " + headers.headers);
    }
}
