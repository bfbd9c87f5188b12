package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/fragment_freeze_frame (data binding, generated form).
 */
public class FragmentFreezeFrameBindingImpl extends FragmentFreezeFrameBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    public FreezeFrameViewModel viewModel;
    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public FragmentFreezeFrameBindingImpl(Object bindingComponent, View root, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, recyclerView, swipeRefreshLayout);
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
        if (variableId == 28) {
            setViewModel((FreezeFrameViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(FreezeFrameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
