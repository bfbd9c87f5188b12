// Stand-in for FirebaseUI Auth's IdpResponse (see AuthUI): the outcome a sign-in flow returns in
// its result Intent, or null when the flow was left without one.
package com.firebase.ui.auth;

import android.content.Intent;

import java.io.Serializable;

public final class IdpResponse implements Serializable {
    static final String EXTRA_IDP_RESPONSE = "extra_idp_response";
    private final FirebaseUiException error;

    IdpResponse(FirebaseUiException error) {
        this.error = error;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        return resultIntent == null ? null : (IdpResponse) resultIntent.getSerializableExtra(EXTRA_IDP_RESPONSE);
    }

    public FirebaseUiException getError() {
        return error;
    }
}
