package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;

/** Stand-in for the sign-in library's status-to-exception mapping (library internal, renamed in the first commit). */
public final class AuthExceptions {
    private AuthExceptions() {
    }

    public static FirebaseException fromStatus(Status status) {
        return new FirebaseException(status == null ? "An internal error has occurred." : status.getStatusCode() + ": " + status.getStatusMessage());
    }
}
