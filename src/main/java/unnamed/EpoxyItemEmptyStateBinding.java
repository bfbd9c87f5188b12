/*
 * Shows an EmptyStateData in the empty-list row. setData and setClickHandler each store a
 * variable, set a dirty bit and request a rebind. executeBindings reads and clears the bits under
 * the lock, then sets the icon and the message resolved against the root Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_empty_state: the empty list's icon and message.
 */
public class EpoxyItemEmptyStateBinding extends DataBindingBase {
    public final ImageView icon;
    public final TextView message;
    public EmptyStateData data;
    public Object clickHandler;
    /**
     * Bit 1 is data, bit 2 is clickHandler and bit 4 is the first binding.
     */
    public long dirtyFlags;

    public EpoxyItemEmptyStateBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private EpoxyItemEmptyStateBinding(View root, Object[] views) {
        super(0, root, null);
        this.icon = (ImageView) views[1];
        this.message = (TextView) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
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
        EmptyStateData data = this.data;
        Object clickHandler = this.clickHandler;
        // 7 covers all three bits, so either setter or the first binding refreshes both views.
        if ((dirty & 7L) != 0L) {
            Context ctx = getRoot().getContext();
            UnitLabel text = data != null ? data.message : null;
            // A null data passes icon 0 and null text, which clears the row.
            BindingAdapters.setIcon(icon, data != null ? data.icon : 0);
            TextViewBindingAdapter.setText(message, text != null ? text.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Slot 6 takes the data and slot 3 takes the click handler; any other id returns false.
        if (variableId == 6) {
            setData((EmptyStateData) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((Object) value);
            return true;
        }
        return false;
    }

    public void setData(EmptyStateData data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public void setClickHandler(Object clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
