package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_header (kind 0) and epoxy_item_header_caption (kind 1): the header
 * text is the item (a UnitLabel, or a FormattedValue for the history's date headers).
 */
public class EpoxyItemHeaderBinding extends DataBindingBase {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public final TextView text;
    public DisplayText item;
    public long dirtyFlags;

    public EpoxyItemHeaderBinding(View root, int kind) {
        this(root, mapBindings(root, 1, null, null), kind);
    }

    private EpoxyItemHeaderBinding(View root, Object[] views, int kind) {
        super(0, root, null);
        this.kind = kind;
        this.text = (TextView) views[0];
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
        DisplayText item = this.item;
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            TextViewBindingAdapter.setText(text, item != null ? item.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 14) {
            setItem((DisplayText) value);
            return true;
        }
        return false;
    }

    public void setItem(DisplayText item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
