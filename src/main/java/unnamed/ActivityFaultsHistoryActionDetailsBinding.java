/*
 * Binds a layout that has no variables and no watched data. The constructor finds the toolbar,
 * clears the layout tags and asks for one pass. That pass only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout/activity_faults_history_action_details (data binding, generated form).
 */
public class ActivityFaultsHistoryActionDetailsBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public final MaterialToolbar toolbar;
    public long dirtyFlags;

    public ActivityFaultsHistoryActionDetailsBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private ActivityFaultsHistoryActionDetailsBinding(View root, Object[] views) {
        // Zero local fields, since nothing in this layout is observed.
        super(0, root, null);
        this.toolbar = (MaterialToolbar) views[1];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // With no variables, bit 1 stands only for the first binding. hasPendingBindings stays
        // true until that pass has run.
        dirtyFlags = 1L;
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        // Both this method and setVariable always return false, because there is no field to
        // change and no variable to set.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
