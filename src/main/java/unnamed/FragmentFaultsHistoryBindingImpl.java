/*
 * Binding for the faults history layout. It passes the recycler view and swipe-to-refresh layout
 * up to FragmentFaultsHistoryBinding and adds only the dirty-flag bookkeeping, since it has no
 * variables and watches no fields.
 */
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
    /**
     * Static table pairing the recycler view id with slot 2, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    /**
     * Pending-work mask; hasPendingBindings and executeBindings touch it only under the instance
     * lock.
     */
    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public FragmentFaultsHistoryBindingImpl(Object bindingComponent, View root, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        // Returns false for every field, so no change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is refused, unlike the faults binding, which takes id 28 for its view
        // model.
        return false;
    }
}
