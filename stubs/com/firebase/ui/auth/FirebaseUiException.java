// Stand-in for FirebaseUI Auth's FirebaseUiException (see AuthUI): a sign-in flow error with its code.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int code) {
        this(code, "Sign-in error " + code);
    }

    public FirebaseUiException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
