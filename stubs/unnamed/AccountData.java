package unnamed;

/** Stand-in for the auth library's account details from a sign-in (library internal, renamed in the first commit). */
public class AccountData {
    public final String email;
    public final String providerId;

    public AccountData(String email, String providerId) {
        this.email = email;
        this.providerId = providerId;
    }
}
