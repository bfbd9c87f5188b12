/*
 * Routes the outcome of a sign-in task back to one of four auth screens. Each constructor fixes
 * kind (0 for picker, 1 for credential save, 2 for single sign-in, 3 for welcome-back prompt) and
 * fills target and extra. onSuccess and onFailure switch on kind to cast those fields back and
 * choose the next step. That step is either handing a SignInResponse to a sign-in handler or view
 * model, or turning it into an Intent passed to the screen's y with a result code.
 * finishWithResult serves only kind 0.
 */
package unnamed;

import android.content.Intent;

import com.firebase.ui.auth.ui.credentials.CredentialSaveActivity;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.firebase.ui.auth.ui.idp.SingleSignInActivity;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;

public final class SignInCompleteListener extends ResponseObserver {
    // Selects which screen the callbacks report to; set by the constructor used.
    public final int kind;
    /**
     * The screen or view model the result is sent to. For kind 3 this holds the view model and
     * extra holds the prompt, the reverse of the other kinds.
     */
    public final Object target;
    /**
     * Holds the provider name for kinds 0 and 2, the earlier response for kind 1, and the prompt
     * for kind 3.
     */
    public final Object extra;

    public SignInCompleteListener(AuthMethodPickerActivity activity, String provider, ProviderConfig config) {
        super(activity);
        this.kind = 0;
        this.target = activity;
        this.extra = provider;
    }

    public SignInCompleteListener(CredentialSaveActivity activity, SignInResponse idpResponse) {
        super(activity);
        this.kind = 1;
        this.target = activity;
        this.extra = idpResponse;
    }

    /**
     * The host goes to the superclass while the first activity becomes target, so the two may
     * differ.
     */
    public SignInCompleteListener(SingleSignInActivity activity, SingleSignInActivity host, String provider) {
        super(host);
        this.kind = 2;
        this.target = activity;
        this.extra = provider;
    }

    public SignInCompleteListener(WelcomeBackIdpPrompt prompt, WelcomeBackIdpPrompt host, SignInViewModel viewModel) {
        super(host);
        this.kind = 3;
        this.extra = prompt;
        this.target = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AuthMethodPickerActivity pickerActivity = (AuthMethodPickerActivity) target;
                // A SignInResultException is reported with result code 0 and its response under
                // extra_idp_response. Any other failure is wrapped in a response and goes through
                // finishWithResult like a normal result.
                if (exception instanceof SignInResultException) {
                    pickerActivity.y(new Intent().putExtra("extra_idp_response", SignInResponse.fromException(exception)), 0);
                    return;
                }
                finishWithResult(SignInResponse.fromException(exception));
                return;
            case 1:
                // The exception is ignored here. The saved response, or null if none was given, is
                // reported with result code -1 either way.
                CredentialSaveActivity saveActivity = (CredentialSaveActivity) target;
                SignInResponse savedResponse = (SignInResponse) this.extra;
                if (savedResponse != null) {
                    saveActivity.y(savedResponse.toIntent(), -1);
                    return;
                } else {
                    saveActivity.y(null, -1);
                    return;
                }
            case 2:
                SingleSignInActivity signInActivity = (SingleSignInActivity) target;
                if (exception instanceof SignInResultException) {
                    signInActivity.y(new Intent().putExtra("extra_idp_response", SignInResponse.fromException(exception)), 0);
                    return;
                } else {
                    // Other failures are wrapped in a response and passed to startSignIn on the
                    // activity's W.
                    signInActivity.W.startSignIn(SignInResponse.fromException(exception));
                    return;
                }
            default:
                // Kind 3 and any other value land here, and the view model handles every failure.
                SignInViewModel signInViewModel = (SignInViewModel) target;
                signInViewModel.handleResponse(SignInResponse.fromException(exception));
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object extra = this.extra;
        boolean successful = true;
        Object target = this.target;
        switch (kind) {
            case 0:
                SignInResponse pickerResponse = (SignInResponse) result;
                finishWithResult(pickerResponse);
                return;
            case 1:
                SignInResponse savedResponse = (SignInResponse) result;
                ((CredentialSaveActivity) target).y(savedResponse.toIntent(), -1);
                return;
            case 2:
                SignInResponse signInResponse = (SignInResponse) result;
                SingleSignInActivity singleSignInActivity = (SingleSignInActivity) target;
                // A social provider calls z and then still passes the response to startSignIn.
                // Otherwise a successful response is returned as an Intent with code -1, and an
                // unsuccessful one goes to startSignIn.
                if (ProviderConfig.SOCIAL_PROVIDERS.contains((String) extra)) {
                    singleSignInActivity.z();
                } else if (signInResponse.isSuccessful()) {
                    if (!signInResponse.isSuccessful()) {
                        successful = false;
                    }
                    singleSignInActivity.y(signInResponse.toIntent(), successful ? -1 : 0);
                    return;
                }
                singleSignInActivity.W.startSignIn(signInResponse);
                return;
            default:
                SignInResponse promptResponse = (SignInResponse) result;
                SignInViewModel signInViewModel = (SignInViewModel) target;
                WelcomeBackIdpPrompt welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) extra;
                welcomeBackIdpPrompt.z();
                // z runs first in both branches. The view model takes the response when the
                // provider is social, or when either the response or the view model holds a
                // credential. Only otherwise does the prompt receive the Intent with code -1.
                if (ProviderConfig.SOCIAL_PROVIDERS.contains(promptResponse.getProviderType()) || promptResponse.credential != null || signInViewModel.pendingCredential != null) {
                    signInViewModel.handleResponse(promptResponse);
                    return;
                } else {
                    welcomeBackIdpPrompt.y(promptResponse.toIntent(), -1);
                    return;
                }
        }
    }

    public void finishWithResult(SignInResponse response) {
        // extra is cast to String and target to the picker activity, so this only fits kind 0,
        // where extra is the provider name.
        boolean contains = ProviderConfig.SOCIAL_PROVIDERS.contains((String) this.extra);
        AuthMethodPickerActivity authMethodPickerActivity = (AuthMethodPickerActivity) this.target;
        // Failed responses and social providers both go to the handler. Only a successful
        // non-social response is returned as an Intent, and since that branch requires success,
        // its code is -1.
        if (!response.isSuccessful()) {
            SignInHandler handler = authMethodPickerActivity.T;
            if (handler != null) {
                handler.startSignIn(response);
                return;
            } else {
                // A missing handler ends in a throw naming mHandler rather than a silent return.
                Checks.throwUninitializedProperty("mHandler");
                throw null;
            }
        } else if (contains) {
            SignInHandler handler = authMethodPickerActivity.T;
            if (handler != null) {
                handler.startSignIn(response);
                return;
            } else {
                Checks.throwUninitializedProperty("mHandler");
                throw null;
            }
        } else {
            authMethodPickerActivity.y(response.toIntent(), response.isSuccessful() ? -1 : 0);
        }
    }
}
