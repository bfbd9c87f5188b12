/*
 * Builds one kind of API client, chosen by the variant fixed at construction. createClient handles
 * variants 0, 1, 4, 7, 9 and 10 with separate state and failure callbacks, and
 * createClientWithCallbacks handles 2, 3, 5, 6 and 8 with ClientCallbacks. Any other variant in
 * either method goes to the superclass. The options object is cast to the type each variant
 * expects, so a mismatched object fails with ClassCastException before any client is made.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class ServiceClientFactory extends TextUtil {
    public final int variant;

    public ServiceClientFactory(int i) {
        super(8);
        this.variant = i;
    }

    @Override
    public ApiClient createClient(Context context, Looper looper, ClientSettingsData settings, Object obj, StateCallback stateCallback, FailureListener failureListener) {
        switch (this.variant) {
            case 0:
                // The SignInParams cast is never used afterward, but it still checks the options
                // type.
                SignInParams signInParams = (SignInParams) obj;
                // The session id is copied from settings only when present, and every other key
                // gets the fixed value below. As a result, no account, server client id or hosted
                // domain is requested, and auth codes use prompt mode.
                Integer num = (Integer) settings.sessionId;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInClientImpl(context, looper, settings, bundle, stateCallback, failureListener);
            case 1:
                // Variant 1 builds nothing and always throws the failure returned by
                // TextHelpers.castFailure.
                throw TextHelpers.castFailure(obj);
            case 4:
                // Both callbacks are cast to ClientCallbacks, so this variant needs callbacks that
                // also implement that interface.
                return new AuthClient(context, looper, settings, (AuthOptions) obj, (ClientCallbacks) stateCallback, (ClientCallbacks) failureListener);
            case 7:
                return new SignInServiceClient(context, looper, settings, (GoogleSignInOptions) obj, (ClientCallbacks) stateCallback, (ClientCallbacks) failureListener);
            case 9: {
                NoApiOptions noApiOptions = (NoApiOptions) obj;
                // The unused NoApiOptions local only checks the options type, and the integer
                // passed to the client is fixed for each variant.
                return new PlayServiceClient(context, looper, 51, settings, stateCallback, failureListener, 0);
            }
            case 10: {
                NoApiOptions noApiOptions = (NoApiOptions) obj;
                return new ModuleServiceClient(context, looper, 148, settings, stateCallback, failureListener, 0);
            }
            default:
                return super.createClient(context, looper, settings, obj, stateCallback, failureListener);
        }
    }

    @Override
    public ApiClient createClientWithCallbacks(Context context, Looper looper, ClientSettingsData settings, Object obj, ClientCallbacks callbacks, ClientCallbacks failureCallbacks) {
        switch (this.variant) {
            case 2: {
                NoApiOptions noApiOptions = (NoApiOptions) obj;
                // The callback path uses the same pattern: the NoApiOptions, StatusOptions and
                // ConfigOptions locals exist only as type checks.
                return new ClientNotificationTelemetryClient(context, looper, 449, settings, callbacks, failureCallbacks, 0);
            }
            case 3:
                return new OptionsServiceClient(context, looper, settings, (ServiceOptions) obj, callbacks, failureCallbacks);
            case 5: {
                StatusOptions statusOptions = (StatusOptions) obj;
                return new StatusServiceClient(context, looper, settings, callbacks, failureCallbacks);
            }
            case 6: {
                ConfigOptions configOptions = (ConfigOptions) obj;
                return new ConfigServiceClient(context, looper, settings, callbacks, failureCallbacks);
            }
            case 8: {
                NoApiOptions noApiOptions = (NoApiOptions) obj;
                return new RemoteServiceClient(context, looper, 126, settings, callbacks, failureCallbacks, 0);
            }
            default:
                return super.createClientWithCallbacks(context, looper, settings, obj, callbacks, failureCallbacks);
        }
    }
}
