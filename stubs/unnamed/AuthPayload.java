package unnamed;

/** Stand-in for an auth library response payload (library internal, renamed in the first commit). */
public interface AuthPayload {
}
