// Stand-in for FirebaseUI Auth's AuthUI (FirebaseUI's sign-in screens need Firebase Auth, which is not
// served, and its resources do not link with the build's material version): builds the Intent that
// starts the sign-in flow (KickoffActivity) for the chosen providers. Only the members the app calls.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.FirebaseApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();
    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * This returns one fixed instance without touching Firebase. The real getInstance is bound to
     * the default FirebaseApp and fails if that app is not initialised.
     */
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** A sign-in provider the flow offers, by its id ("google.com", "password", ...). */
    public static final class IdpConfig implements Serializable {
        private final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdpConfig && providerId.equals(((IdpConfig) other).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        public static final class GoogleBuilder {
            /**
             * This only fixes the provider id. The real Google builder also requires the app's web
             * client id resource and carries Google sign-in options.
             */
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    public final class SignInIntentBuilder {
        private final ArrayList<IdpConfig> providers = new ArrayList<>();
        private boolean enableCredentials = true;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            if (idpConfigs.size() == 1 && idpConfigs.get(0).getProviderId().equals("anonymous")) {
                throw new IllegalStateException("Sign in as guest cannot be the only sign in method.");
            }
            providers.clear();
            for (IdpConfig config : idpConfigs) {
                if (providers.contains(config)) {
                    throw new IllegalArgumentException("Each provider can only be set once. " + config.getProviderId() + " was set twice.");
                }
                providers.add(config);
            }
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            this.enableCredentials = enabled;
            return this;
        }

        public Intent build() {
            if (providers.isEmpty()) {
                providers.add(new IdpConfig("password"));
            }
            return KickoffActivity.createIntent(applicationContext, new FlowParameters(FirebaseApp.DEFAULT_APP_NAME, providers, enableCredentials, false));
        }
    }
}
