package unnamed;

/** Stand-in for the auth library's result callback (library internal, renamed in the first commit). */
public interface AuthResultCallback {
    void dispatch(AuthPayload payload);
}
