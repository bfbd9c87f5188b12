/*
 * Binding for the home layout. To FragmentHomeBinding's recycler view it adds only a table of view
 * ids and the dirty-flag bookkeeping; no variables are accepted and no fields watched, so a pass
 * just clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/fragment_home (data binding, generated form).
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Static table pairing the toolbar id with 1 and the recycler view id with 2, filled once at
     * class load.
     */
    public static final SparseIntArray sIncludes = new SparseIntArray();

    static {
        sIncludes.put(R.id.toolbar, 1);
        sIncludes.put(R.id.recycler_view, 2);
    }

    /**
     * Nonzero means a pass is due; it is read and reset only while holding the instance lock.
     */
    public long mDirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public FragmentHomeBindingImpl(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        // No field is watched, so nothing ever schedules a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id returns false.
        return false;
    }
}
