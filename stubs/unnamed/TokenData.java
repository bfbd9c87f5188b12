package unnamed;

/** Stand-in for the auth library's token response (library internal, renamed in the first commit). */
public class TokenData implements AuthPayload {
    public final String idToken;
    public final String refreshToken;

    public TokenData(String idToken, String refreshToken) {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }
}
