/*
 * Binds a HomeFaultItem to two TextViews. setItem marks bit 1 dirty and schedules a rebind, and
 * executeBindings resolves the item's description and type label against the root view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_home_fault: one fault of the last readout, its description and type.
 */
public class HomeFaultBinding extends DataBindingBase {
    public final TextView description;
    public final TextView type;
    public HomeFaultItem item;
    public long dirtyFlags;

    public HomeFaultBinding(View root) {
        // mapBindings collects 3 views; index 1 is the description and index 2 is the type.
        this(root, mapBindings(root, 3, null, null));
    }

    private HomeFaultBinding(View root, Object[] views) {
        super(0, root, null);
        this.description = (TextView) views[1];
        this.type = (TextView) views[2];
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
            // The flags are cleared under the lock, so a setItem that arrives during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = 0L;
        }
        HomeFaultItem item = this.item;
        // Mask 3 covers the item bit (1) and the first-binding bit (2). After setItem, dirty is 1,
        // and 1 & 3 = 1, so both texts refresh.
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            FormattedValue text = item != null ? item.description : null;
            UnitLabel typeText = item != null ? item.type : null;
            // A null item, or a missing description or type, sets that view's text to null and
            // clears it.
            TextViewBindingAdapter.setText(description, text != null ? text.resolve(ctx) : null);
            TextViewBindingAdapter.setText(type, typeText != null ? typeText.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 14 is the item variable, the same id the Epoxy models pass to setVariable.
        if (variableId == 14) {
            setItem((HomeFaultItem) value);
            return true;
        }
        return false;
    }

    public void setItem(HomeFaultItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
