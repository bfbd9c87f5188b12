package unnamed;

/** Stand-in for the auth REST sign-in response (library internal, renamed in the first commit). */
public class SignInResponse {
    public boolean needsConfirmation;
    public String errorMessage;
    public String token;
    public String refreshToken;
    public long expiresIn;
    public String providerId;
    public String rawUserInfo;
    public Boolean isNewUser;
    public String email;
    public String tenantId;

    public AccountData toAccountData() {
        return new AccountData(email, providerId);
    }
}
