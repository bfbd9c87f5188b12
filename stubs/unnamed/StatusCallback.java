package unnamed;

/** Stand-in for the auth REST error callback (library internal, renamed in the first commit). */
public interface StatusCallback {
    void onErrorMessage(String message);
}
