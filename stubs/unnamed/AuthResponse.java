package unnamed;

import android.content.Intent;

/** Stand-in for the sign-in library's response (library internal, renamed in the first commit); errorIntent carries a failure as a result intent. */
public class AuthResponse {
    public static final String EXTRA_ERROR = "extra_idp_response_error";

    public static Intent errorIntent(Exception error) {
        return new Intent().putExtra(EXTRA_ERROR, error);
    }
}
