package unnamed;

/** Stand-in for the auth REST account lookup request (library internal, renamed in the first commit). */
public class UserInfoRequest {
    public final String idToken;
    public final int kind;

    public UserInfoRequest(String idToken, int kind) {
        this.idToken = idToken;
        this.kind = kind;
    }
}
