package unnamed;

import com.firebase.ui.auth.FirebaseUiException;

/** Stand-in for the sign-in UI library's failure with a code and a cause (library internal, renamed in the first commit). */
public class AuthUiException extends FirebaseUiException {
    public AuthUiException(int code, String message, Throwable cause) {
        super(code, message);
        initCause(cause);
    }
}
