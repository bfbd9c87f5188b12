package unnamed;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.AuthUI;

import java.util.Collections;

/**
 * Builds the Intent that starts the sign-in flow with "google.com" as the only provider.
 */
public final class GoogleSignInIntentBuilder {
    public final AuthUI providers;

    public GoogleSignInIntentBuilder(Context context) {
        AuthUI.setApplicationContext(context);
        this.providers = AuthUI.getInstance();
    }

    public final Intent buildSignInIntent() {
        // Credentials stay off for this flow.
        return providers.createSignInIntentBuilder()
                .setAvailableProviders(Collections.singletonList(new AuthUI.IdpConfig.GoogleBuilder().build()))
                .setIsSmartLockEnabled(false)
                .build();
    }
}
