// Stand-in for FirebaseUI Auth's KickoffActivity (see AuthUI). No sign-in service can be reached
// here, so the flow signs in a local account on this device at once through the Firebase Auth
// stand-in, with the flow's first provider, and ends RESULT_OK with a successful IdpResponse.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.auth.FirebaseAuth;

public class KickoffActivity extends unnamed.HelperActivity {
    /** The sign-in flow's state (a library internal under its first-commit name); this stand-in never starts one. */
    public static unnamed.KickoffState W;

    static final String EXTRA_FLOW_PARAMS = "extra_flow_params";
    static final String LOCAL_ACCOUNT = "driver@localhost";

    public static Intent createIntent(Context context, FlowParameters flowParams) {
        return new Intent(context, KickoffActivity.class).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlowParameters flow = (FlowParameters) getIntent().getSerializableExtra(EXTRA_FLOW_PARAMS);
        String provider = flow == null || flow.providers.isEmpty() ? "password" : flow.providers.get(0).getProviderId();
        FirebaseAuth.getInstance().signIn(provider + ":" + LOCAL_ACCOUNT, LOCAL_ACCOUNT);
        setResult(RESULT_OK, new Intent().putExtra(IdpResponse.EXTRA_IDP_RESPONSE, new IdpResponse(null)));
        finish();
    }
}
