package unnamed;

import android.content.Intent;

/** Stand-in for the sign-in UI library's error result (library internal, renamed in the first commit): a failure carried as a result intent. */
public final class AuthErrorIntents {
    public static final String EXTRA_ERROR = "extra_idp_response_error";

    private AuthErrorIntents() {
    }

    public static Intent errorIntent(Exception error) {
        return new Intent().putExtra(EXTRA_ERROR, error);
    }
}
