/*
 * Two phone-credential auth operations selected by kind: 0 is named for reauthentication and any
 * other kind for phone sign-in. execute stores a CallbackRunnable wrapping the completion source
 * in completion and sends the callback with requestParams through the client. runOperation then
 * builds an AuthUser from apiResponse and apiContext, notifies callbackTarget and completes with
 * an AuthResultImpl. For kind 0 it first requires the new user to match the current one.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhoneAuthOperation extends AuthOperation {
    public final int kind;
    public final MultiTypeHandler callback;

    public PhoneAuthOperation(AuthRequest request, int kind) {
        super(2);
        this.kind = kind;
        // Kind 1 leaves request.pending as it was; every other kind, 0 included, sets it to false
        // before creating the callback.
        switch (kind) {
            case 1:
                this.callback = new MultiTypeHandler(request, 14);
                return;
            default:
                request.pending = false;
                this.callback = new MultiTypeHandler(request, 14);
                return;
        }
    }

    @Override
    public final String getOperationName() {
        switch (this.kind) {
            case 0:
                return "reauthenticateWithPhoneCredentialWithData";
            default:
                return "signInWithPhoneNumber";
        }
    }

    @Override
    public final void execute(TaskCompletionSource completionSource, AuthApiClient client) {
        switch (this.kind) {
            case 0:
                // Both branches are identical, so kind does not affect execute.
                this.completion = new CallbackRunnable(14, this, completionSource);
                client.send(this.callback, this.requestParams);
                return;
            default:
                this.completion = new CallbackRunnable(14, this, completionSource);
                client.send(this.callback, this.requestParams);
                return;
        }
    }

    @Override
    public final void runOperation() {
        switch (this.kind) {
            case 0:
                AuthUser user = AuthUsers.fromResponse(this.apiResponse, this.apiContext);
                // reauthentication must resolve to the same user
                if (!this.currentUser.info.uid.equalsIgnoreCase(user.info.uid)) {
                    fail(new Status(17024, null, null, null));
                } else {
                    ((AuthCallback) this.callbackTarget).onSuccess(this.sessionData, user);
                    complete(new AuthResultImpl(user));
                }
                break;
            default:
                AuthUser signedIn = AuthUsers.fromResponse(this.apiResponse, this.apiContext);
                ((AuthCallback) this.callbackTarget).onSuccess(this.sessionData, signedIn);
                complete(new AuthResultImpl(signedIn));
                break;
        }
    }
}
