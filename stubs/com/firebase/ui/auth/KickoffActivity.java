// Stand-in for FirebaseUI Auth's KickoffActivity (see AuthUI). No sign-in service can be reached
// here, so the flow ends at once as if the user backed out: RESULT_CANCELED and no IdpResponse.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.data.model.FlowParameters;

public class KickoffActivity extends unnamed.HelperActivity {
    /** The sign-in flow's state (a library internal under its first-commit name); this stand-in never starts one. */
    public static unnamed.KickoffState W;

    static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    public static Intent createIntent(Context context, FlowParameters flowParams) {
        return new Intent(context, KickoffActivity.class).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
