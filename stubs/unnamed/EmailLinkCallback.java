package unnamed;

/** Stand-in for the auth REST e-mail link callback (library internal, renamed in the first commit). */
public class EmailLinkCallback implements StatusCallback {
    public final ResultDispatcher dispatcher;
    public final AuthCallback callback;
    public final int kind;

    public EmailLinkCallback(ResultDispatcher dispatcher, AuthCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onErrorMessage(String message) {
        callback.onError(StatusMapper.fromErrorMessage(message));
    }
}
