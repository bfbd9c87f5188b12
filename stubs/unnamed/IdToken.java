package unnamed;

/** Stand-in for the auth library's token pair (library internal, renamed in the first commit): access and refresh tokens and when the access token expires. */
public class IdToken implements ApiResponse {
    public String token;
    public String refreshToken;
    public Long expiresIn;
    public String tokenType;
    public long issuedAtMillis = System.currentTimeMillis();

    public IdToken() {
    }

    public IdToken(String token, String refreshToken, Long expiresIn, String tokenType) {
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }

    /** Reads a stored "refreshToken|accessToken|expiresInSeconds|issuedAtMillis" record. */
    public static IdToken parse(String stored) {
        String[] parts = stored.split("\\|", -1);
        IdToken token = new IdToken(parts.length > 1 ? parts[1] : null, parts[0], parts.length > 2 && !parts[2].isEmpty() ? Long.valueOf(parts[2]) : 0L, "Bearer");
        if (parts.length > 3 && !parts[3].isEmpty()) {
            token.issuedAtMillis = Long.parseLong(parts[3]);
        }
        return token;
    }

    /** Valid while more than five minutes of its lifetime are left. */
    public boolean isValid() {
        return token != null && expiresIn != null && issuedAtMillis + expiresIn * 1000L > System.currentTimeMillis() + 300000L;
    }
}
