package unnamed;

/** Stand-in for the auth REST e-mail link sign-in request (library internal, renamed in the first commit). */
public class EmailLinkRequest {
    public final String email;
    public final String oobCode;

    public EmailLinkRequest(String email, String oobCode) {
        this.email = email;
        this.oobCode = oobCode;
    }
}
