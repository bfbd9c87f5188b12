package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_home_faults_header: the faults section's title, with a progress
 * indicator while a scan runs (the item's flag).
 */
public class HomeFaultsHeaderBinding extends DataBindingBase {
    public final ProgressBar progress;
    public FaultsHeaderItem item;
    public long dirtyFlags;

    public HomeFaultsHeaderBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private HomeFaultsHeaderBinding(View root, Object[] views) {
        super(0, root, null);
        this.progress = (ProgressBar) views[1];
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
        FaultsHeaderItem item = this.item;
        if ((dirty & 3L) != 0L) {
            BindingAdapters.setVisible(progress, item != null && item.flag);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 14) {
            setItem((FaultsHeaderItem) value);
            return true;
        }
        return false;
    }

    public void setItem(FaultsHeaderItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
