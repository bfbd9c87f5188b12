package unnamed;

/** Stand-in for the auth library's error callback (library internal, renamed in the first commit). */
public interface AuthErrorCallback {
    void onStatusError(String message);
}
