package unnamed;

/** Stand-in for a Play services remote call (library internal, renamed in the first commit): the client and the method it calls. */
public final class CallRunner {
    public final ApiClient client;
    public final int method;

    public CallRunner(ApiClient client, int method) {
        this.client = client;
        this.method = method;
    }
}
