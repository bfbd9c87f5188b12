package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout/activity_bluetooth_selection (data binding, generated form).
 */
public class SelectionActivityBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.device_list, 2);
    }

    public final MaterialToolbar toolbar;
    public final EpoxyRecyclerView deviceList;
    public LegacyBluetoothSelectionViewModel viewModel;
    public LegacyBluetoothSelectionViewModel handler;
    public long dirtyFlags;

    public SelectionActivityBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private SelectionActivityBinding(View root, Object[] views) {
        super(0, root, null);
        this.toolbar = (MaterialToolbar) views[1];
        this.deviceList = (EpoxyRecyclerView) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The variables are read by the views' listeners when they fire; nothing is drawn from them.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
