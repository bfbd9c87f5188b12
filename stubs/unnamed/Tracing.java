package unnamed;

/** Stand-in for the RPC library's trace scopes (library internal, renamed in the first commit): counts the scopes begun. */
public final class Tracing {
    public static Object current = new Object();
    public static int begun;

    private Tracing() {
    }

    public static void begin() {
        begun++;
    }
}
