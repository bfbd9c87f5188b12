/*
 * Performs one email-and-password auth call, with kind choosing between account creation,
 * reauthentication and sign-in. The constructor checks that email and password are non-empty.
 * execute installs a TaskBridge on the given TaskCompletionSource and hands the request to the
 * backend. onResponse later builds a UserRecord from the reply, stores it with tokenData through
 * the listener and reports success. operationName gives the name for each kind.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EmailPasswordTask extends AuthOperation {

    // 0 creates an account, 1 reauthenticates, anything else signs in.
    public final int kind;
    public final String email;
    public final String password;
    public final String clientData;
    public final String clientToken;

    public EmailPasswordTask(int i, String email, String password, String clientData, String clientToken) {
        super(2);
        this.kind = i;
        // Both checks run, with the messages shown, before any field is assigned.
        StringUtils.requireNonEmpty(email, "email cannot be null or empty");
        StringUtils.requireNonEmpty(password, "password cannot be null or empty");
        this.email = email;
        this.password = password;
        this.clientData = clientData;
        this.clientToken = clientToken;
    }

    @Override
    public final String operationName() {
        switch (this.kind) {
            case 0:
                return "createUserWithEmailAndPassword";
            case 1:
                return "reauthenticateWithEmailPasswordWithData";
            default:
                return "signInWithEmailAndPassword";
        }
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthBackend backend) {
        switch (this.kind) {
            case 0:
                // Every branch sets taskCallback first, before anything is sent to the backend.
                this.taskCallback = new TaskBridge(14, this, taskCompletionSource);
                backend.getClass();
                String email = this.email;
                // Email and password go through requireText here and again just before the request
                // is built; callbackHandle must be non-null.
                StringUtils.requireText(email);
                String password = this.password;
                StringUtils.requireText(password);
                AuthCallback callback = this.callbackHandle;
                StringUtils.requireNonNull(callback);
                ResultDispatcher resultDispatcher = backend.dispatcher;
                ResponseRelay relay = new ResponseRelay(callback, AuthBackend.defaults);
                resultDispatcher.getClass();
                StringUtils.requireText(email);
                StringUtils.requireText(password);
                // Account creation goes straight to the dispatcher's RemoteStore delegate, with a
                // DispatchCallback wrapping the relay, instead of going through submitCredentials.
                CreateAccountRequest request = new CreateAccountRequest(email, password, this.clientData, this.clientToken, null, 0);
                ((RemoteStore) resultDispatcher.delegate).submit(request, new DispatchCallback(resultDispatcher, relay, 0));
                return;
            case 1:
                this.taskCallback = new TaskBridge(14, this, taskCompletionSource);
                String token = this.clientToken;
                AuthCallback callback2 = this.callbackHandle;
                // Reauthentication and sign-in send identical arguments through submitCredentials;
                // they differ only in operationName and in what onResponse checks.
                backend.submitCredentials(this.email, this.password, this.clientData, token, callback2);
                return;
            default:
                this.taskCallback = new TaskBridge(14, this, taskCompletionSource);
                String token2 = this.clientToken;
                AuthCallback callback3 = this.callbackHandle;
                backend.submitCredentials(this.email, this.password, this.clientData, token2, callback3);
                return;
        }
    }

    @Override
    public final void onResponse() {
        switch (this.kind) {
            case 0:
                UserRecord user = UserFactory.create(this.origin, this.response);
                ((SessionStore) this.listener).store(this.tokenData, user);
                succeed(new SignInResult(user));
                return;
            case 1:
                // The id match below ignores letter case, so ids "Ab1" and "aB1" count as the same
                // account.
                UserRecord user2 = UserFactory.create(this.origin, this.response);
                // Reauthentication must resolve to the same account.
                if (this.currentUser.info.id.equalsIgnoreCase(user2.info.id)) {
                    ((SessionStore) this.listener).store(this.tokenData, user2);
                    succeed(new SignInResult(user2));
                    return;
                } else {
                    // When the ids differ, nothing is stored and the task fails with status 17024.
                    fail(new Status(17024, null, null, null));
                    return;
                }
            default:
                UserRecord user3 = UserFactory.create(this.origin, this.response);
                ((SessionStore) this.listener).store(this.tokenData, user3);
                succeed(new SignInResult(user3));
                return;
        }
    }
}
