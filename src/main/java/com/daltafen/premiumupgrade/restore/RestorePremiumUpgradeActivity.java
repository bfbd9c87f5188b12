/*
 * Shows the screen for restoring a premium upgrade as Compose content. onCreate runs the shared
 * preparation before the superclass call, then gives a RestorePremiumUpgradeContent bound to this
 * activity to ActivityContent.setContent inside a TrackedComposableLambda.
 */
package com.daltafen.premiumupgrade.restore;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ActivityContent;
import unnamed.ActivityPreparation;
import unnamed.RestorePremiumUpgradeContent;
import unnamed.TrackedComposableLambda;

public final class RestorePremiumUpgradeActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityPreparation.prepare(this);
        super.onCreate(savedInstanceState);
        final RestorePremiumUpgradeContent content = new RestorePremiumUpgradeContent(this, 0);
        ActivityContent.setContent(this,
                new TrackedComposableLambda(-1572060355, content, true));
    }

    public static final int INITIAL_STEP = 0;
}
