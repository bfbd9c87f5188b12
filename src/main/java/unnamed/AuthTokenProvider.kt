package unnamed

import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account session over Firebase Auth: the signed-in user whose history is synced (null when
 * nobody is signed in), the sign-in state as a flow, and the session prefs (prompt_for_sign_in).
 */
open class AuthTokenProvider(private val auth: FirebaseAuth, preferences: SharedPreferences) : FirebaseAuth.AuthStateListener {
    @JvmField val store = PreferenceStore(preferences)
    @JvmField val signInState = MutableStateFlow(SignInState.UNKNOWN)

    init {
        auth.addAuthStateListener(this)
    }

    /** The signed-in account's e-mail, which keys the synced history. */
    open fun getUserId(): String? = auth.currentUser?.email

    /** The signed-in account, or null when signed out. */
    fun load(): AuthToken? = auth.currentUser?.let { AuthToken(it.uid, it.email) }

    override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        signInState.value = if (firebaseAuth.currentUser != null) SignInState.SIGNED_IN else SignInState.SIGNED_OUT
    }
}
