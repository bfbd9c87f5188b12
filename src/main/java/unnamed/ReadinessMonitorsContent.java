/*
 * Bridges the readiness view model into Compose. Each composition collects the view model's state
 * only while the fragment's view lifecycle is at least STARTED, then hands the current value to an
 * AndroidView. createList builds the ScrollView and its single LinearLayout once per view. render
 * empties that layout and refills it on every update, so no row survives from one state to the
 * next. Which rows appear depends first on the tier, then on whether any groups exist, then on
 * whether the adapter is connected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;

import com.daltafen.faults.readinessmonitors.ReadinessMonitorsFragment;
import com.daltafen.piston.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The readiness monitors screen's composable content: it follows the view model's state while the
 * screen is started and shows it as a scrolling list (per ECU, each monitor's status since the
 * codes were cleared and in this drive cycle), the premium prompt for free users, or why nothing
 * shows.
 */
public final class ReadinessMonitorsContent implements Function2<Composer, Integer, Unit> {
    public final ReadinessMonitorsFragment fragment;

    public ReadinessMonitorsContent(ReadinessMonitorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits equal 2 when the caller neither forces a run nor reports a change. If
        // the composer also allows skipping, the previous output is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ReadinessMonitorsViewModel viewModel = (ReadinessMonitorsViewModel) fragment.viewModel.getValue();
        // The view lifecycle owner is used rather than the fragment, so collection stops once the
        // view drops below STARTED. A new state value triggers recomposition, which reaches the
        // update step again.
        State<ReadinessMonitorsState> state = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, fragment.getViewLifecycleOwner(),
                Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        // The value is read here so that the update lambda captures this one snapshot. Each
        // recomposition creates a new lambda holding the newer state.
        ReadinessMonitorsState current = state.getValue();
        // The factory runs once for the view. The update lambda runs after it and again whenever a
        // recomposition brings a new lambda.
        AndroidView_androidKt.AndroidView(ReadinessMonitorsContent::createList, Modifier.Companion,
                (ScrollView view) -> {
                    render(view, current, viewModel);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private static ScrollView createList(Context context) {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // This converts 16 dp to pixels, truncated. For example, a density of 2.0 gives 32 px and
        // 2.625 gives 42 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        // The list must be the ScrollView's only child, because render fetches it as child 0.
        scrollView.addView(list);
        return scrollView;
    }

    private static void render(ScrollView view, ReadinessMonitorsState state, ReadinessMonitorsViewModel viewModel) {
        Context context = view.getContext();
        LinearLayout list = (LinearLayout) view.getChildAt(0);
        // Every update rebuilds the whole list from the state alone, so stale rows from an earlier
        // state cannot remain.
        list.removeAllViews();
        // The PermissionGranted tier shows only the upgrade prompt. Tapping it sends the
        // open-premium event through the view model.
        if (state.tier instanceof PermissionGranted) {
            TextView prompt = line(list, context.getString(R.string.readiness_monitors_upgrade_to_premium_message), android.R.style.TextAppearance_Medium);
            prompt.setOnClickListener(v -> viewModel.openPremiumFeatures());
            return;
        }
        // A null tier, or any tier that is neither case, leaves the list empty.
        if (!(state.tier instanceof PermissionMissing)) {
            return;
        }
        // With no groups, the not-connected message appears only while disconnected. A connected
        // adapter with no groups yet, for example before any refresh has finished, shows an empty
        // page.
        if (state.groups.isEmpty()) {
            if (!state.connected) {
                line(list, context.getString(R.string.readiness_monitors_not_connected_message), android.R.style.TextAppearance_Medium);
            }
            return;
        }
        // Each group adds a header and then three lines per monitor. A group with three monitors
        // therefore adds ten TextViews.
        for (StatusGroup group : state.groups) {
            line(list, context.getString(R.string.readiness_monitors_ecu, group.getEcuId()), android.R.style.TextAppearance_Large);
            for (MonitorData monitor : group.getItems()) {
                line(list, name(monitor.monitor), android.R.style.TextAppearance_Medium);
                line(list, context.getString(R.string.readiness_monitors_since_cleared, status(context, monitor.sinceFaultsClearedStatus)), android.R.style.TextAppearance_Small);
                line(list, context.getString(R.string.readiness_monitors_this_cycle, status(context, monitor.currentDrivingCycleStatus)), android.R.style.TextAppearance_Small);
            }
        }
    }

    private static TextView line(LinearLayout list, String text, int appearance) {
        TextView textView = new TextView(list.getContext());
        textView.setTextAppearance(appearance);
        textView.setText(text);
        list.addView(textView);
        return textView;
    }

    /** MISFIRE shows as "Misfire", EGR_VVT_SYSTEM as "Egr vvt system". */
    private static String name(MonitorType monitor) {
        String words = monitor.name().replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    private static String status(Context context, CompletionStatus status) {
        switch (status) {
            case COMPLETE:
                return context.getString(R.string.readiness_monitors_complete);
            case INCOMPLETE:
                return context.getString(R.string.readiness_monitors_incomplete);
            // Any status other than COMPLETE or INCOMPLETE reads as not supported. A null status
            // throws NullPointerException at the switch.
            default:
                return context.getString(R.string.readiness_monitors_not_supported);
        }
    }
}
