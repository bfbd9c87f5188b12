package unnamed;

/** Stand-in for the auth REST token refresh request (library internal, renamed in the first commit). */
public class TokenRequest {
    public final String refreshToken;
    public final int kind;

    public TokenRequest(String refreshToken, int kind) {
        this.refreshToken = refreshToken;
        this.kind = kind;
    }
}
