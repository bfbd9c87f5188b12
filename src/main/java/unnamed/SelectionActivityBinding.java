/*
 * Binds the Bluetooth device list screen: it finds the toolbar, the device list and the pair
 * button, and wires the pair button to the handler variable. The click listener is built once in
 * the constructor and reads handler only when clicked, so a later setHandler takes effect without
 * reattaching anything. executeBindings attaches the listener on the first pass only. viewModel
 * and handler are stored through setters that mark a dirty bit and request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of layout/activity_bluetooth_selection: the device list's screen; its button asks the
 * handler to pair a new device.
 */
public class SelectionActivityBinding extends DataBindingBase {
    /**
     * Maps layout ids to the slots that mapBindings fills: the toolbar goes to 1 and the device
     * list to 2. Slot 3, the pair button, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.device_list, 2);
    }

    public final MaterialToolbar toolbar;
    public final EpoxyRecyclerView deviceList;
    public final ExtendedFloatingActionButton pairButton;
    public final SensorClickListener pairClickListener;
    public LegacyBluetoothSelectionViewModel viewModel;
    public LegacyBluetoothSelectionViewModel handler;
    public long dirtyFlags;

    public SelectionActivityBinding(View root) {
        // Four slots are mapped; this class reads slots 1 to 3.
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private SelectionActivityBinding(View root, Object[] views) {
        super(0, root, null);
        this.toolbar = (MaterialToolbar) views[1];
        this.deviceList = (EpoxyRecyclerView) views[2];
        this.pairButton = (ExtendedFloatingActionButton) views[3];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Source id 1 and kind 4, the app module per SensorClickListener, route each click to this
        // lambda's handleClick.
        pairClickListener = new SensorClickListener((BindingClickListener) sourceId -> {
            LegacyBluetoothSelectionViewModel handler = this.handler;
            // When no handler has been set yet, a click does nothing.
            if (handler != null) {
                handler.onPairNewDeviceClick();
            }
        }, 1, 4);
        // Only the first-binding bit stays set, so the first executeBindings attaches the
        // listener.
        dirtyFlags = 4L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits together means a change made during binding marks a new
            // pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The pair button's listener is attached once, on the first binding; it reads the handler
        // when clicked.
        if ((dirty & 4L) != 0L) {
            pairButton.setOnClickListener(pairClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        // No observable fields are watched, so no field change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 28 and 12 are the layout's variable ids for viewModel and handler.
        if (variableId == 28) {
            setViewModel((LegacyBluetoothSelectionViewModel) value);
            return true;
        }
        if (variableId == 12) {
            setHandler((LegacyBluetoothSelectionViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(LegacyBluetoothSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    public void setHandler(LegacyBluetoothSelectionViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
