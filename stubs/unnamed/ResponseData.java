package unnamed;

/** Stand-in for the auth library's generic response (library internal, renamed in the first commit): its payload. */
public class ResponseData implements AuthPayload {
    public final Object payload;

    public ResponseData(Object payload) {
        this.payload = payload;
    }
}
