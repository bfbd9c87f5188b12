package unnamed;

/** Stand-in for the auth REST e-mail link response parser (library internal, renamed in the first commit). */
public class EmailLinkParser implements ApiResponse {
}
