package unnamed;

/** Stand-in for the auth library's sign-in result (library internal, renamed in the first commit). */
public class AuthSnapshot {
    public final UserRecord user;

    public AuthSnapshot(UserRecord user) {
        this.user = user;
    }
}
