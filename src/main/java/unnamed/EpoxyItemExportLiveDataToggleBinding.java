/*
 * Binds an export switch to a ToggleItem and sends the user's flips to an ExportViewModel. The
 * setters raise bit 1 (item) or bit 2 (view model) and request a rebind. executeBindings copies
 * and clears the flags under the lock, then sets checked and enabled from the item. Only on the
 * first pass does it install the checked listener. User changes reach onCheckedChanged, which
 * forwards the new state only when a view model and an enabled item are both present.
 */
package unnamed;

import android.view.View;
import com.daltafen.piston.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of layout/epoxy_item_export_live_data_toggle: the export on/off switch (checked and
 * enabled from the item); the user's change goes to the view model.
 */
public class EpoxyItemExportLiveDataToggleBinding extends DataBindingBase implements SwitchCheckedHandler {
    public final SwitchMaterial exportSwitch;
    public ToggleItem item;
    public ExportViewModel viewModel;
    public final SwitchCheckedListener exportSwitchCheckedListener;
    public long dirtyFlags;

    public EpoxyItemExportLiveDataToggleBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private EpoxyItemExportLiveDataToggleBinding(View root, Object[] views) {
        super(0, root, null);
        this.exportSwitch = (SwitchMaterial) views[1];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        exportSwitchCheckedListener = new SwitchCheckedListener(this, 1);
        synchronized (this) {
            // Bit 4 is the first binding; bits below it mark the variables in the order they are declared.
            dirtyFlags = 4L;
        }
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
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ToggleItem item = this.item;
        ExportViewModel viewModel = this.viewModel;
        // Mask 7 matches the item bit, the view-model bit or the first-pass bit. A null item gives
        // a switch that is unchecked and disabled.
        if ((dirty & 7L) != 0L) {
            BindingAdapters.setChecked(exportSwitch, item != null && item.checked);
            exportSwitch.setEnabled(item != null && item.enabled);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 4L) != 0L) {
            // On the first pass the switch state is set just above, before this listener is
            // attached, so that initial state is not passed to onCheckedChanged.
            exportSwitch.setOnCheckedChangeListener(exportSwitchCheckedListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 14) {
            setItem((ToggleItem) value);
            return true;
        }
        if (variableId == 28) {
            setViewModel((ExportViewModel) value);
            return true;
        }
        return false;
    }

    public void setItem(ToggleItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item and bit 2 the view model, which leaves bit 4 for the first
            // pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public void setViewModel(ExportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        ToggleItem item = this.item;
        ExportViewModel viewModel = this.viewModel;
        // Changes are not forwarded when there is no view model, no item, or the item is disabled.
        if (viewModel != null && item != null && item.enabled) {
            viewModel.setExportEnabled(checked);
        }
    }
}
