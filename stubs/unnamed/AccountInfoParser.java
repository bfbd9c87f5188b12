package unnamed;

/** Stand-in for the auth REST account info response parser (library internal, renamed in the first commit). */
public class AccountInfoParser implements ApiResponse {
}
