package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The account session over Firebase Auth: the current account, the sign-in state as a flow, and
 * the session prefs (prompt_for_sign_in).
 */
public final class AuthTokenProvider implements FirebaseAuth.AuthStateListener {
    public final PreferenceStore store;
    public final MutableStateFlow<SignInState> signInState = StateFlowKt.MutableStateFlow(SignInState.UNKNOWN);
    private final FirebaseAuth auth;

    public AuthTokenProvider(FirebaseAuth auth, SharedPreferences preferences) {
        this.auth = auth;
        this.store = new PreferenceStore(preferences);
        auth.addAuthStateListener(this);
    }

    /** The signed-in account, or null when signed out. */
    public final AuthToken load() {
        FirebaseUser user = auth.getCurrentUser();
        return user == null ? null : new AuthToken(user.getUid(), user.getEmail());
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        signInState.setValue(firebaseAuth.getCurrentUser() != null ? SignInState.SIGNED_IN : SignInState.SIGNED_OUT);
    }
}
