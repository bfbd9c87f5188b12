/*
 * Shows the onboarding screen as Compose content. onCreate runs the shared activity preparation
 * before the superclass call, then passes an OnboardingContent built for this activity to
 * ActivityContent.setContent, wrapped in a TrackedComposableLambda.
 */
package com.daltafen.piston.onboarding;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ActivityContent;
import unnamed.ActivityPreparation;
import unnamed.OnboardingContent;
import unnamed.TrackedComposableLambda;

public final class OnboardingActivity extends ComponentActivity {
    public static final int INITIAL_STEP = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityPreparation.prepare(this);
        super.onCreate(savedInstanceState);
        final OnboardingContent content = new OnboardingContent(this, 0);
        ActivityContent.setContent(this,
                new TrackedComposableLambda(-2022880230, content, true));
    }
}
