// Stand-in for Firebase App Check's AppCheckTokenResult (not served): a token, or the error that
// kept one from being issued.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

public abstract class AppCheckTokenResult {
    public abstract String getToken();

    public abstract FirebaseException getError();
}
