package unnamed;

/** Stand-in for the auth REST response callback (library internal, renamed in the first commit). */
public interface TokenCallback {
    void onResponse(ApiResponse response);
}
