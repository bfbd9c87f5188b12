package unnamed;

/** Stand-in for the auth REST token refresh callback (library internal, renamed in the first commit): hands the new token on. */
public class PairHolder implements StatusCallback {
    public final ResultDispatcher dispatcher;
    public final TokenCallback callback;

    public PairHolder(ResultDispatcher dispatcher, TokenCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onErrorMessage(String message) {
        dispatcher.onErrorMessage(message);
    }
}
