/*
 * Shows one EcuItem in the ECU row. setItem stores it, sets dirty bit 1 and requests a rebind.
 * executeBindings then resolves the item's DisplayText values against the root view's Context and
 * writes them into the four text views. No click listener is attached.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_connection_details_ecu: one control unit, its address, name ("not
 * available" when not read) and how many live-data and freeze-frame PIDs it supports.
 */
public class EcuItemBinding extends DataBindingBase {
    public final TextView address;
    public final TextView name;
    public final TextView liveDataPids;
    public final TextView freezeFramePids;
    public EcuItem item;
    /**
     * Bit 1 is item and bit 2 is the first binding; both are guarded by this object's lock.
     */
    public long dirtyFlags;

    public EcuItemBinding(View root) {
        this(root, mapBindings(root, 5, null, null));
    }

    private EcuItemBinding(View root, Object[] views) {
        super(0, root, null);
        // Index 0 of the mapped views is not kept; the four text views are at indices 1 to 4.
        this.address = (TextView) views[1];
        this.name = (TextView) views[2];
        this.liveDataPids = (TextView) views[3];
        this.freezeFramePids = (TextView) views[4];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the first binding; bits below it mark the variables in the order they are declared.
            dirtyFlags = 2L;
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
        EcuItem item = this.item;
        // 3 is bits 1 and 2, so the texts are set on the first binding and after each setItem.
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            // With a null item every DisplayText is null, and the views are given null text, which
            // clears them.
            DisplayText addressText = item != null ? item.address : null;
            DisplayText liveText = item != null ? item.liveDataPids : null;
            DisplayText freezeText = item != null ? item.freezeFramePids : null;
            TextViewBindingAdapter.setText(address, addressText != null ? addressText.resolve(ctx) : null);
            // Only the name has a fallback: when the item or its name is null, the not-available
            // string is shown.
            TextViewBindingAdapter.setText(name, item != null && item.name != null ? item.name : ctx.getText(R.string.connection_item_not_available));
            TextViewBindingAdapter.setText(liveDataPids, liveText != null ? liveText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(freezeFramePids, freezeText != null ? freezeText.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 14 is the item slot; other ids return false so the caller knows the variable is not
        // here.
        if (variableId == 14) {
            setItem((EcuItem) value);
            return true;
        }
        return false;
    }

    public void setItem(EcuItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
