package unnamed;

/** Stand-in for an RPC client stream (library internal, renamed in the first commit): its method, its transport, and whether the payload went in the path. */
public class CallStream {
    public final Method method;
    public final Transport transport;
    public boolean payloadInPath;

    public CallStream(String fullMethodName, Transport transport) {
        this.method = new Method(fullMethodName);
        this.transport = transport;
    }

    /** The called method. */
    public static final class Method {
        public final Object fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }

    /** The connection the stream writes to. */
    public static class Transport {
        public final Object lock = new Object();
        public final java.util.List<String> written = new java.util.ArrayList<>();
    }
}
