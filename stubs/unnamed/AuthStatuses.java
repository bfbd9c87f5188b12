package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Stand-in for the sign-in library's "ERROR_NAME:detail" to Status mapping (library internal, renamed in the first commit). */
public final class AuthStatuses {
    private AuthStatuses() {
    }

    public static Status fromMessage(String message) {
        int colon = message.indexOf(':');
        String name = colon < 0 ? message : message.substring(0, colon);
        return new Status(name.endsWith("_CANCELED") ? CommonStatusCodes.CANCELED : CommonStatusCodes.INTERNAL_ERROR, message);
    }
}
