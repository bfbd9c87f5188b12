// Stand-in for FirebaseUI Auth's FlowParameters (see AuthUI): the providers and options of one sign-in flow.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FlowParameters implements Serializable {
    public final List<AuthUI.IdpConfig> providers;
    public final boolean enableCredentials;

    public FlowParameters(List<AuthUI.IdpConfig> providers, boolean enableCredentials) {
        this.providers = new ArrayList<>(providers);
        this.enableCredentials = enableCredentials;
    }
}
