/*
 * Builds the restore screen inside Compose. Each composition gets the activity-scoped view model,
 * collects its RestoreStatus while the activity is at least STARTED, and passes it to an
 * AndroidView. create lays out the header, message and Restore button once, wiring close to finish
 * and Restore to the view model. render changes only the message text and the button's enabled
 * state, locating both by child position.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.FlowExtKt;

import com.daltafen.piston.R;
import com.daltafen.premiumupgrade.restore.RestorePremiumUpgradeActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The restore screen's composable content (kind 0: RestorePremiumUpgradeActivity): title and
 * close, what the last restore found, and the Restore button, following the view model while
 * started.
 */
public final class RestorePremiumUpgradeContent implements Function2<Composer, Integer, Unit> {
    public final RestorePremiumUpgradeActivity activity;
    public final int kind;

    public RestorePremiumUpgradeContent(RestorePremiumUpgradeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The screen's view model, made from the app's billing repository and kept across rotations. */
    private RestorePremiumUpgradeViewModel viewModel() {
        // ViewModelProvider keyed by the activity returns the existing instance when there is one.
        // The factory therefore runs only the first time, and the same view model survives
        // rotations and recompositions.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RestorePremiumUpgradeViewModel(Components.from(activity).billingRepository());
            }
        }).get(RestorePremiumUpgradeViewModel.class);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Calling this on every composition is cheap after the first, because the provider hands
        // back the stored instance.
        RestorePremiumUpgradeViewModel viewModel = viewModel();
        State<RestoreStatus> state = FlowExtKt.collectAsStateWithLifecycle(viewModel.getStatus(), activity,
                Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        RestoreStatus status = state.getValue();
        // The factory lambda captures the view model, so the Restore button created once keeps
        // calling the same instance.
        AndroidView_androidKt.AndroidView((Context context) -> create(context, viewModel), Modifier.Companion,
                (ScrollView view) -> {
                    render(view, status);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private ScrollView create(Context context, RestorePremiumUpgradeViewModel viewModel) {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        title.setText(R.string.premium_restore_title);
        // A zero width with weight 1 lets the title take all the space the close button leaves,
        // which pushes close to the row's end.
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription(context.getString(R.string.premium_restore_close));
        close.setOnClickListener(v -> activity.finish());
        header.addView(close);
        page.addView(header);
        TextView message = new TextView(context);
        message.setTextAppearance(android.R.style.TextAppearance_Medium);
        message.setPadding(0, padding, 0, padding);
        // Child order matters: the header is 0, the message 1 and the Restore button 2, which are
        // the indices render reads.
        page.addView(message);
        Button restore = new Button(context);
        restore.setText(R.string.premium_restore_button);
        restore.setOnClickListener(v -> viewModel.restore());
        page.addView(restore);
        scrollView.addView(page);
        return scrollView;
    }

    private static void render(ScrollView view, RestoreStatus status) {
        // Unlike a full rebuild, render keeps the views and only updates them, so the layout from
        // create must stay in this order.
        LinearLayout page = (LinearLayout) view.getChildAt(0);
        TextView message = (TextView) page.getChildAt(1);
        Button restore = (Button) page.getChildAt(2);
        switch (status) {
            case CHECKING:
                message.setText(R.string.premium_restore_checking);
                break;
            case RESTORED:
                message.setText(R.string.premium_restore_restored);
                break;
            case NOT_FOUND:
                message.setText(R.string.premium_restore_not_found);
                break;
            case FAILED:
                message.setText(R.string.premium_restore_failed);
                break;
            // IDLE falls through to the default, the general restore message.
            default:
                message.setText(R.string.premium_restore_message);
                break;
        }
        // The button is disabled while a check runs and once PRO is restored. NOT_FOUND and FAILED
        // re-enable it so the user can retry.
        restore.setEnabled(status != RestoreStatus.CHECKING && status != RestoreStatus.RESTORED);
    }
}
