package unnamed;

/** Stand-in for an HTTP-client library internal (renamed in the first commit): a call adapter's response type. */
public interface TypeCarrier {
    java.lang.reflect.Type getResponseType();
}
