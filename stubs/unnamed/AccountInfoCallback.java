package unnamed;

/** Stand-in for the auth REST account info callback (library internal, renamed in the first commit). */
public class AccountInfoCallback implements StatusCallback {
    public final ResultDispatcher dispatcher;
    public final TokenCallback tokenCallback;
    public final String rawUserInfo;
    public final String providerId;
    public final Boolean isNewUser;
    public final AccountData accountData;
    public final AuthCallback authCallback;
    public final IdToken idToken;

    public AccountInfoCallback(ResultDispatcher dispatcher, TokenCallback tokenCallback, String rawUserInfo, String providerId, Boolean isNewUser, AccountData accountData, AuthCallback authCallback, IdToken idToken) {
        this.dispatcher = dispatcher;
        this.tokenCallback = tokenCallback;
        this.rawUserInfo = rawUserInfo;
        this.providerId = providerId;
        this.isNewUser = isNewUser;
        this.accountData = accountData;
        this.authCallback = authCallback;
        this.idToken = idToken;
    }

    @Override
    public void onErrorMessage(String message) {
        authCallback.onError(StatusMapper.fromErrorMessage(message));
    }
}
