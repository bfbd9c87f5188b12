package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_uds_fault (data binding, generated form).
 */
public class ItemUdsFaultBinding extends DataBindingBase {
    public Object udsFaultModel;
    public long dirtyFlags;

    public ItemUdsFaultBinding(View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private ItemUdsFaultBinding(View root, Object[] views) {
        super(0, root, null);
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = 2L;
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
        if (variableId == 25) {
            setUdsFaultModel((Object) value);
            return true;
        }
        return false;
    }

    public void setUdsFaultModel(Object udsFaultModel) {
        this.udsFaultModel = udsFaultModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
