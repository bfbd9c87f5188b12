/*
 * Holds the settings screen's recycler view and the bookkeeping of a binding with no variables and
 * no watched fields, so a pass only clears the pending flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/fragment_settings (data binding, generated form).
 */
public class FragmentSettingsBinding extends DataBindingBase {
    /**
     * Static table pairing the toolbar id with 1 and the recycler view id with 2, filled once when
     * the class loads. Only the recycler view is kept as a field.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public final EpoxyRecyclerView recyclerView;
    /**
     * A nonzero value makes hasPendingBindings report work; executeBindings resets it to zero
     * under the same lock.
     */
    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public FragmentSettingsBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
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
        // No field is watched, so a change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout takes no variables; every id returns false, so a caller knows the value was
        // not applied.
        return false;
    }
}
