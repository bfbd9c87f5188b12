package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.daltafen.piston.R;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds the Intent that starts the sign-in flow with "google.com" as the only provider. Every
 * failure reports a state or argument error and returns null.
 */
public final class GoogleSignInIntentBuilder {
    public final SignInUi providers;
    public final AuthConfig authConfig;

    public GoogleSignInIntentBuilder(AuthConfig authConfig) {
        this.authConfig = authConfig;
        Set supportedProviders = SignInUi.supportedProviders;
        this.providers = SignInUi.getInstance(BackendApp.getInstance());
    }

    public final Intent buildSignInIntent() {
        Context context;
        SignInFlowParams flowParams;
        SignInUi signInUi = this.providers;
        SignInUiBuilder builder = new SignInUiBuilder(signInUi);
        Bundle bundle = new Bundle();
        // Google must be a supported or social provider. Otherwise the else branch reports
        // "Unknown provider" and no Intent is built.
        if (SignInUi.supportedProviders.contains("google.com") || SignInUi.socialProviders.contains("google.com")) {
            if (!bundle.containsKey("extra_google_sign_in_options")) {
                // A default_web_client_id still equal to "CHANGE-ME" means the resource was never
                // filled in, so the flow stops before any options are built.
                if (SignInUi.appContext.getString(new int[]{R.string.default_web_client_id}[0]).equals("CHANGE-ME")) {
                    CoroutineErrors.stateError("Check your google-services plugin configuration, the default_web_client_id string wasn't populated.");
                    return null;
                }
                List extraScopes = Collections.EMPTY_LIST;
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.B;
                new HashSet();
                new HashMap();
                StringUtils.checkNotNull(googleSignInOptions);
                // This works on a copy of the default scope set, so the adds and removes below
                // leave GoogleSignInOptions.B untouched.
                HashSet scopes = new HashSet(googleSignInOptions.b);
                boolean serverAuthCodeRequested = googleSignInOptions.e;
                boolean forceCodeForRefreshToken = googleSignInOptions.f;
                boolean idTokenRequested = googleSignInOptions.d;
                String clientId = googleSignInOptions.x;
                Account account = googleSignInOptions.c;
                String hostedDomain = googleSignInOptions.y;
                HashMap extensions = GoogleSignInOptions.n(googleSignInOptions.z);
                String logSessionId = googleSignInOptions.A;
                scopes.add(GoogleSignInOptions.C);
                // extraScopes is the empty list, so this loop body never runs here.
                for (String scopeUri : (List<String>) extraScopes) {
                    Scope scope = new Scope(1, scopeUri);
                    Scope[] moreScopes = new Scope[0];
                    scopes.add(scope);
                    scopes.addAll(Arrays.asList(moreScopes));
                }
                // When F is present, E is dropped, so the two never appear together in the built
                // options.
                if (scopes.contains(GoogleSignInOptions.F)) {
                    Scope gamesScope = GoogleSignInOptions.E;
                    if (scopes.contains(gamesScope)) {
                        scopes.remove(gamesScope);
                    }
                }
                // D is added only for an ID-token request that has no account or has at least one
                // scope.
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.D);
                }
                ArrayList scopeList = new ArrayList(scopes);
                GoogleSignInOptions builtOptions = new GoogleSignInOptions(3, scopeList, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
                if (bundle.containsKey(new String[]{"extra_google_sign_in_options"}[0])) {
                    CoroutineErrors.stateError("Cannot overwrite previously set sign-in options.");
                    return null;
                }
                new HashSet();
                new HashMap();
                HashSet idTokenScopes = new HashSet(scopeList);
                HashMap idTokenExtensions = GoogleSignInOptions.n(builtOptions.z);
                String serverClientId;
                // Without an explicit client ID, the server client ID falls back to
                // default_web_client_id. That value goes through the same "CHANGE-ME" check.
                if (clientId == null) {
                    if (SignInUi.appContext.getString(new int[]{R.string.default_web_client_id}[0]).equals("CHANGE-ME")) {
                        CoroutineErrors.stateError("Check your google-services plugin configuration, the default_web_client_id string wasn't populated.");
                        return null;
                    }
                    serverClientId = SignInUi.appContext.getString(R.string.default_web_client_id);
                } else {
                    serverClientId = clientId;
                }
                // The scan stops at the first scope whose b is "email". A missing email scope only
                // logs a warning and does not stop the flow.
                Iterator<Scope> it = new ArrayList<Scope>(scopeList).iterator();
                boolean requestsEmail = false;
                while (it.hasNext()) {
                    if ("email".equals(it.next().b)) {
                        requestsEmail = true;
                        break;
                    }
                }
                if (!requestsEmail) {
                    Log.w("AuthUI", "The GoogleSignInOptions passed to setSignInOptions does not request the 'email' scope. In most cases this is a mistake! Call requestEmail() on the GoogleSignInOptions object.");
                }
                StringUtils.checkNotEmpty(serverClientId);
                // An explicit client ID must equal the server client ID. On the fallback path
                // clientId is null, so this passes.
                StringUtils.checkArgument("two different server client ids provided", clientId == null || clientId.equals(serverClientId));
                if (idTokenScopes.contains(GoogleSignInOptions.F)) {
                    Scope gamesScope = GoogleSignInOptions.E;
                    if (idTokenScopes.contains(gamesScope)) {
                        idTokenScopes.remove(gamesScope);
                    }
                }
                // The E/F and D rules are applied again to the copied scopes for the options
                // actually stored.
                if (account == null || !idTokenScopes.isEmpty()) {
                    idTokenScopes.add(GoogleSignInOptions.D);
                }
                ArrayList idTokenScopeList = new ArrayList(idTokenScopes);
                // These options force idTokenRequested to true and carry the server client ID.
                // They, not builtOptions, go into the bundle.
                GoogleSignInOptions idTokenOptions = new GoogleSignInOptions(3, idTokenScopeList, account, true, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, idTokenExtensions, builtOptions.A);
                bundle.putParcelable("extra_google_sign_in_options", idTokenOptions);
            }
            List providerConfigs = ListsKt.listOf(new ProviderConfig("google.com", bundle));
            ArrayList selected = (ArrayList) builder.providers;
            // A list holding only "anonymous" is rejected, because guest sign-in needs no UI.
            if (providerConfigs.size() == 1 && ((ProviderConfig) providerConfigs.get(0)).providerId.equals("anonymous")) {
                CoroutineErrors.stateError("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
                return null;
            }
            // Any earlier selection is replaced. A provider config already in the list is rejected
            // as set twice.
            selected.clear();
            for (Object entry : providerConfigs) {
                ProviderConfig providerConfig = (ProviderConfig) entry;
                if (selected.contains(providerConfig)) {
                    CoroutineErrors.argumentError(HashMixer.appendAndBuild(new StringBuilder("Each provider can only be set once. "), providerConfig.providerId, " was set twice."));
                    return null;
                }
                selected.add(providerConfig);
            }
            // Credentials stay off for this flow; the value is copied into the flow params below.
            builder.enableCredentials = false;
            // An empty selection falls back to "password", but only when that provider is
            // supported.
            if (selected.isEmpty()) {
                Bundle passwordBundle = new Bundle();
                if (SignInUi.supportedProviders.contains("password") || SignInUi.socialProviders.contains("password")) {
                    selected.add(new ProviderConfig("password", passwordBundle));
                } else {
                    CoroutineErrors.argumentError("Unknown provider: ".concat("password"));
                    return null;
                }
            }
            BackendApp contextApp = ((SignInUi) builder.authUi).app;
            // ensureAlive runs on each app before its context or name is read.
            contextApp.ensureAlive();
            Context appContext = contextApp.context;
            BackendApp namedApp = ((SignInUi) builder.parentUi).app;
            namedApp.ensureAlive();
            String appName = namedApp.name;
            int themeId = builder.themeId;
            int logoId = builder.logoId;
            boolean enableCredentials = builder.enableCredentials;
            // Only the app name, providers, theme, logo and credential flag come from the builder.
            // The other flags are false and the remaining fields null.
            flowParams = new SignInFlowParams(appName, selected, null, themeId, logoId, null, null, enableCredentials, false, false, false, null, null, null);
            context = appContext;
        } else {
            CoroutineErrors.argumentError("Unknown provider: ".concat("google.com"));
            return null;
        }
        KickoffActivityCompanion companion = KickoffActivity.W;
        return IntentFactory.createIntent(context, KickoffActivity.class, flowParams);
    }
}
