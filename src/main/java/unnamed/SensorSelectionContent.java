/*
 * Builds the sensor selection screen as a composable that hosts a classic Android view list. Each
 * composition collects the view model's rows only while the activity is at least started.
 * AndroidView creates a ScrollView around a vertical LinearLayout once, then rebuilds its children
 * on every update: a title, then one check box per row. Each box's change goes to onSensorToggled;
 * the saved choice comes back as new rows and triggers a redraw.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;

import com.daltafen.piston.R;
import com.daltafen.sensorselection.SensorSelectionActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The sensor selection screen's composable content, by kind (0: SensorSelectionActivity): it
 * follows the view model's rows while the screen is started and shows them as a scrolling list of
 * check boxes, one per sensor (unticking or ticking one saves it at once); sensors the vehicle
 * does not report are marked; a locked (premium) one can only be unticked.
 */
public final class SensorSelectionContent implements Function2<Composer, Integer, Unit> {
    public final SensorSelectionActivity activity;
    public final int kind;

    public SensorSelectionContent(SensorSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low bits of changed equal 2 and the composer allows skipping, nothing has
        // changed, so the whole group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SensorSelectionViewModel viewModel = activity.getViewModel();
        State<List<SensorSelectionViewModel.Row>> state = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, activity,
                Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        List<SensorSelectionViewModel.Row> rows = state.getValue();
        AndroidView_androidKt.AndroidView(SensorSelectionContent::createList, Modifier.Companion,
                (ScrollView view) -> {
                    render(view, rows, viewModel);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private static ScrollView createList(Context context) {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px of padding on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        scrollView.addView(list);
        return scrollView;
    }

    private static void render(ScrollView view, List<SensorSelectionViewModel.Row> rows, SensorSelectionViewModel viewModel) {
        Context context = view.getContext();
        LinearLayout list = (LinearLayout) view.getChildAt(0);
        // Update runs on every recomposition, so old views are cleared first; otherwise each pass
        // would append a second copy of the list.
        list.removeAllViews();
        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        title.setText(R.string.sensor_selection_title);
        list.addView(title);
        for (SensorSelectionViewModel.Row row : rows) {
            CheckBox box = new CheckBox(context);
            String name = row.name.resolve(context);
            // Only a definite false adds the not-supported text; null (not known yet) and true
            // show the plain name.
            box.setText(Boolean.FALSE.equals(row.supported) ? context.getString(R.string.sensor_selection_not_supported, name) : name);
            box.setChecked(row.selected);
            // A locked, unticked box is disabled so it cannot be ticked, while a locked, ticked
            // one stays enabled so it can be unticked.
            box.setEnabled(!row.locked || row.selected);
            // The listener is attached after setChecked, so setting the initial state does not
            // send a toggle back.
            box.setOnCheckedChangeListener((button, checked) -> viewModel.onSensorToggled(row.sensor, checked));
            list.addView(box);
        }
    }
}
