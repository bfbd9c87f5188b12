package unnamed;

/** The signed-in account: its id and e-mail (either may be null). */
public final class AuthToken {
    public final String uid;
    public final String email;

    public AuthToken(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }
}
