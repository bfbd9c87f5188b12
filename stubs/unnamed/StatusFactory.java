package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the auth library's error-to-status mapping (library internal, renamed in the first commit): an internal-error status carrying the message. */
public final class StatusFactory {
    public static final int INTERNAL_ERROR = 17499;

    private StatusFactory() {
    }

    public static Status fromMessage(String message) {
        return new Status(INTERNAL_ERROR, message);
    }
}
