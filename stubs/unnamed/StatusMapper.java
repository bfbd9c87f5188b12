package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the auth library's error-message mapping (library internal, renamed in the first commit): known REST error names to status codes. */
public final class StatusMapper {
    private StatusMapper() {
    }

    public static Status fromErrorMessage(String message) {
        String name = message == null ? "" : message.split(":", 2)[0].trim();
        switch (name) {
            case "NETWORK_ERROR":
                return new Status(17020, message);
            case "INVALID_EMAIL":
                return new Status(17008, message);
            case "USER_NOT_FOUND":
            case "EMAIL_NOT_FOUND":
                return new Status(17011, message);
            case "TOKEN_EXPIRED":
                return new Status(17021, message);
            default:
                return new Status(17499, message);
        }
    }
}
