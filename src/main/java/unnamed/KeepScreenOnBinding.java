/*
 * Binds a settings row that holds one switch. The switch's checked state comes from a SwitchState,
 * and a user toggle is written back to preferences through the listener. setVariable stores the
 * state or the listener, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the lock and updates only what those bits select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltafen.piston.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class KeepScreenOnBinding extends DataBindingBase implements SwitchCheckedHandler {

    /**
     * Maps the label's view id to slot 2 of the array that mapBindings fills; the constructor
     * reads the root from slot 0 and the switch from slot 1.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    public final SwitchCheckedListener checkedChangeListener;
    public final SwitchMaterial keepScreenOnSwitch;
    public SwitchState state;
    public SwitchListener listener;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.keep_screen_on_label, 2);
    }

    public KeepScreenOnBinding(View view) {
        super(0, view, null);
        // The -1 is narrowed to 4 below, so the first executeBindings both applies any state and
        // installs the checked listener.
        dirtyFlags = -1;
        Object[] bindingComponents =
                DataBindingBase.mapBindings(view, 3, null, viewIdToIndex);
        TextView keepScreenOnLabel = (TextView) bindingComponents[2];
        keepScreenOnSwitch = (SwitchMaterial) bindingComponents[1];
        keepScreenOnSwitch.setTag(null);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        checkedChangeListener = new SwitchCheckedListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onCheckedChanged(boolean keepScreenOn) {
        SwitchListener listener = this.listener;

        // Nothing happens until a listener is set. Otherwise the new value is saved under
        // "keep_screen_on" and the view model rebuilds its items so the list shows the change.
        if (listener != null) {
            SettingsViewModel viewModel = (SettingsViewModel) listener;
            viewModel.settingsStore.store.preferences.edit().putBoolean("keep_screen_on", keepScreenOn).apply();
            viewModel.buildItems();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setVariable that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean checked = false;

        // Bit 1: state changed, bit 2: initial binding.
        SwitchState state = this.state;
        if ((dirtyFlags & 6) != 0) {
            // A null state leaves checked false, so the switch shows as off.
            if (state != null) {
                checked = state.checked;
            }
        }

        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setChecked(keepScreenOnSwitch, checked);
        }
        // The listener is attached only on the initial pass (bit 4); later passes keep it.
        if ((dirtyFlags & 4) != 0) {
            keepScreenOnSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object o) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        // Id 3 is the listener (bit 1), which onCheckedChanged reads at toggle time, so
        // executeBindings needs no work for it. Id 15 is the state (bit 2). Any other id returns
        // false.
        if (3 == i) {
            listener = (SwitchListener) o;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        } else if (15 == i) {
            state = (SwitchState) o;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }
}
