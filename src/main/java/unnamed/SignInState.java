package unnamed;

/** Whether a user is signed in; UNKNOWN until the auth state is first reported. */
public enum SignInState {
    UNKNOWN,
    SIGNED_IN,
    SIGNED_OUT
}
