/*
 * Shows one warning text taken from a WarningItem's label. setItem stores the item, raises bit 1
 * and asks for a rebind. executeBindings takes and clears the flags under the lock. If the item
 * bit or the first-pass bit is set, it resolves the label against the root's context and writes it
 * into the message view. A null item or a null label leaves the text null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_export_live_data_permission_warning: the warning text.
 */
public class EpoxyItemExportLiveDataPermissionWarningBinding extends DataBindingBase {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public final TextView message;
    public WarningItem item;
    public long dirtyFlags;

    public EpoxyItemExportLiveDataPermissionWarningBinding(View root, int kind) {
        // mapBindings scans the root for two slots, and slot 1 holds the message view.
        this(root, mapBindings(root, 2, null, null), kind);
    }

    private EpoxyItemExportLiveDataPermissionWarningBinding(View root, Object[] views, int kind) {
        super(0, root, null);
        this.kind = kind;
        this.message = (TextView) views[1];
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
        // Schedules the first pass. Because bit 2 is set, that pass writes the text even when no
        // item has been given yet.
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
        WarningItem item = this.item;
        // Mask 3 covers the item bit (1) and the first-pass bit (2). For example, after setItem
        // alone dirty is 1, and 1 & 3 = 1, so the text is refreshed.
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            UnitLabel label = item != null ? item.label : null;
            TextViewBindingAdapter.setText(message, label != null ? label.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 14) {
            setItem((WarningItem) value);
            return true;
        }
        return false;
    }

    public void setItem(WarningItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
