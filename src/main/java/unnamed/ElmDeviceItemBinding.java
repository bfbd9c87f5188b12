/*
 * Shows a ConnectionInfoItem in the adapter row. setItem stores it, sets dirty bit 1 and requests
 * a rebind. executeBindings reads and clears the bits under the lock, resolves the name and
 * address against the root Context and sets the warning's visibility. No click handling is bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_connection_details_elm_device: the adapter's name and version, its
 * address, and a warning when the setup's AT RD check did not confirm it.
 */
public class ElmDeviceItemBinding extends DataBindingBase {
    public final TextView name;
    public final TextView address;
    public final TextView flawedWarning;
    public ConnectionInfoItem item;
    /**
     * Bit 1 is item and bit 2 is the first binding, guarded by this object's lock.
     */
    public long dirtyFlags;

    public ElmDeviceItemBinding(View root) {
        this(root, mapBindings(root, 4, null, null));
    }

    private ElmDeviceItemBinding(View root, Object[] views) {
        super(0, root, null);
        // Index 0 of the mapped views is not kept.
        this.name = (TextView) views[1];
        this.address = (TextView) views[2];
        this.flawedWarning = (TextView) views[3];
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
        ConnectionInfoItem item = this.item;
        // 3 covers bits 1 and 2, so the row is filled on the first binding and after each setItem.
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            DisplayText nameText = item != null ? item.name : null;
            DisplayText addressText = item != null ? item.address : null;
            TextViewBindingAdapter.setText(name, nameText != null ? nameText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(address, addressText != null ? addressText.resolve(ctx) : null);
            // Boolean.FALSE.equals is true only for an explicit false. A null confirmed value, a
            // true value or a null item all hide the warning.
            BindingAdapters.setVisible(flawedWarning, item != null && Boolean.FALSE.equals(item.confirmed));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 14 is the item slot, the same id EcuItemBinding uses.
        if (variableId == 14) {
            setItem((ConnectionInfoItem) value);
            return true;
        }
        return false;
    }

    public void setItem(ConnectionInfoItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
