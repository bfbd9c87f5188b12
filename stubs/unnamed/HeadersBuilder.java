package unnamed;

/** Stand-in for an HTTP-client library internal (renamed in the first commit): header names and values, alternating. */
public final class HeadersBuilder {
    public final java.util.ArrayList namesAndValues = new java.util.ArrayList();
}
