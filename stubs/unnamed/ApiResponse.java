package unnamed;

/** Stand-in for an auth REST response (library internal, renamed in the first commit). */
public interface ApiResponse {
}
