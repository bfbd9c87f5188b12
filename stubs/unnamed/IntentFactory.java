package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the sign-in UI library's intent builder (library internal, renamed in the first commit): an intent for a screen of the flow. */
public final class IntentFactory {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    private IntentFactory() {
    }

    public static Intent createIntent(Context context, Class<?> target, AuthFlowParams flowParams) {
        return new Intent(context, target).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }
}
