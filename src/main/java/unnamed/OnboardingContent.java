/*
 * Hosts a view-based page inside Compose. invoke places an AndroidView whose factory, createPages,
 * builds a scrolling column: a title row with close, numbered steps from a string array, and a
 * done button. Close, done and system back all go through finishOnboarding, which writes the
 * preference and then finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.daltafen.piston.R;
import com.daltafen.piston.onboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding screen's composable content (kind 0: OnboardingActivity): the title, close and
 * the steps to a first connection. Leaving it (close, done or back) stores show_onboarding=false,
 * as the home card's dismiss does, so home stops offering it.
 */
public final class OnboardingContent implements Function2<Composer, Integer, Unit> {
    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingContent(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low change bits equal to 2 mean no input changed; when the composer also allows
        // skipping, the previous content stays as it is.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The update lambda does nothing, so the views built by createPages are never refreshed by
        // recomposition.
        AndroidView_androidKt.AndroidView(this::createPages, Modifier.Companion, (ScrollView view) -> Unit.INSTANCE, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private ScrollView createPages(Context context) {
        // Tied to the activity's lifecycle and enabled from the start, so back stores the flag
        // before finishing. A callback is added each time the factory runs.
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishOnboarding();
            }
        });
        ScrollView scrollView = new ScrollView(context);
        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in whole pixels; for example, density 2.75 gives 44 px, and each step gets half of
        // it, 22 px, above and below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        pages.setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        title.setText(R.string.onboarding_title);
        // Zero width with weight 1 lets the title fill the row's remaining width, which pushes
        // close to the end.
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription(context.getString(R.string.onboarding_close));
        close.setOnClickListener(v -> finishOnboarding());
        header.addView(close);
        pages.addView(header);
        String[] steps = context.getResources().getStringArray(R.array.onboarding_steps);
        for (int i = 0; i < steps.length; i++) {
            TextView step = new TextView(context);
            step.setTextAppearance(android.R.style.TextAppearance_Medium);
            step.setPadding(0, padding / 2, 0, padding / 2);
            // Numbering starts at 1, so the first string shows as "1. " followed by its text.
            step.setText((i + 1) + ". " + steps[i]);
            pages.addView(step);
        }
        Button done = new Button(context);
        done.setText(R.string.onboarding_done);
        done.setOnClickListener(v -> finishOnboarding());
        pages.addView(done);
        scrollView.addView(pages);
        return scrollView;
    }

    private void finishOnboarding() {
        // apply writes the preference in the background, so finish does not wait for the disk.
        Components.from(activity).settingsStore().store.preferences.edit().putBoolean("show_onboarding", false).apply();
        activity.finish();
    }
}
