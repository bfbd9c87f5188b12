// Stand-in for FirebaseUI Auth's FlowParameters (see AuthUI): the providers and options of one sign-in flow.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FlowParameters implements Serializable {
    public final String appName;
    public final List<AuthUI.IdpConfig> providers;
    public final boolean enableCredentials;
    private final boolean enableAnonymousUpgrade;

    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, boolean enableCredentials, boolean enableAnonymousUpgrade) {
        this.appName = appName;
        this.providers = new ArrayList<>(providers);
        this.enableCredentials = enableCredentials;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
    }

    /** Whether an anonymous user is to be upgraded to the signed-in account. */
    public boolean isAnonymousUpgradeEnabled() {
        return enableAnonymousUpgrade;
    }
}
