/*
 * Compose content that hosts a plain Android view tree for the Bluetooth selection screen. Each
 * composition collects the view model's state flow while the activity is started, reads the
 * current SelectionState and hands it to AndroidView. The factory builds an empty, padded,
 * scrolling list, and the update callback rebuilds every row from that state. The rows call back
 * into the view model to close the screen, choose a device, act on the unavailable row or pair a
 * new device.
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
import androidx.lifecycle.compose.FlowExtKt;

import com.daltafen.bluetooth.selection.BluetoothSelectionActivity;
import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.piston.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The Bluetooth selection screen's composable content, by kind (0: BluetoothSelectionActivity):
 * it follows the view model's state while the screen is started and shows a title bar with a close
 * button, the paired devices (clicking one chooses it) or a row asking to turn Bluetooth on or grant
 * the connect permission, and a button to pair a new device.
 */
public final class SelectionContent implements Function2<Composer, Integer, Unit> {
    public final BluetoothSelectionActivity activity;
    public final int kind;

    public SelectionContent(BluetoothSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // This is Compose's skip check: when the caller signals no changed inputs and the composer
        // allows skipping, the whole group is skipped and the previous UI stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BluetoothSelectionViewModel viewModel = activity.getViewModel();
        // Collection runs only while the activity is at least STARTED; each new state value
        // changes the State and makes this content recompose.
        State<SelectionState> state = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, activity,
                Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        // The value read here is captured by the update lambda, so each recomposition renders the
        // latest state.
        SelectionState current = state.getValue();
        // createList builds the view, and the update lambda renders current into it.
        AndroidView_androidKt.AndroidView(SelectionContent::createList, Modifier.Companion,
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
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        // The list is the scroll view's only child, which is why render reads it back with
        // getChildAt(0).
        scrollView.addView(list);
        return scrollView;
    }

    private static void render(ScrollView view, SelectionState state, BluetoothSelectionViewModel viewModel) {
        Context context = view.getContext();
        LinearLayout list = (LinearLayout) view.getChildAt(0);
        // Every render clears the list and rebuilds it from the start, so repeated updates replace
        // the rows instead of adding more.
        list.removeAllViews();
        LinearLayout titleBar = new LinearLayout(context);
        ImageButton close = new ImageButton(context);
        close.setImageResource(R.drawable.ic_close_24dp);
        close.setOnClickListener(v -> viewModel.onCloseClick());
        titleBar.addView(close);
        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        title.setText(R.string.bluetooth_selection_title);
        titleBar.addView(title);
        list.addView(titleBar);
        // unavailable selects the single action row. permissionRequired picks only its text; both
        // texts click through to onUnavailableClick.
        if (state.unavailable) {
            Button row = new Button(context);
            row.setText(state.permissionRequired ? R.string.bluetooth_permission_rationale : R.string.bluetooth_selection_disabled);
            row.setOnClickListener(v -> viewModel.onUnavailableClick());
            list.addView(row);
        } else {
            TextView header = new TextView(context);
            // An empty device list shows the no-paired-devices text as the header, with no rows
            // below it.
            header.setText(state.devices.isEmpty() ? R.string.bluetooth_selection_no_paired_devices : R.string.bluetooth_selection_paired_devices_header);
            list.addView(header);
            for (BluetoothDeviceData device : state.devices) {
                Button row = new Button(context);
                row.setAllCaps(false);
                // A device without a name shows only its address; a named device shows its name
                // with the address on a second line.
                row.setText(device.name == null ? device.address : device.name + "\n" + device.address);
                // Each row's lambda captures its own device, so clicking a row chooses that row's
                // device.
                row.setOnClickListener(v -> viewModel.onDeviceClick(device));
                list.addView(row);
            }
        }
        // The pair button comes last in both branches, so it is always shown.
        Button pair = new Button(context);
        pair.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_24dp, 0, 0, 0);
        pair.setText(R.string.bluetooth_selection_pair_new_device);
        pair.setOnClickListener(v -> viewModel.onPairNewDeviceClick());
        list.addView(pair);
    }
}
