package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/fragment_faults_history (data binding, generated form).
 */
public class FragmentFaultsHistoryBindingImpl extends FragmentFaultsHistoryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public FragmentFaultsHistoryBindingImpl(Object bindingComponent, View root, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, recyclerView, swipeRefreshLayout);
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean j(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean n(int variableId, Object value) {
        return false;
    }
}
