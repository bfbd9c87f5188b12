/*
 * Keeps only a dirty-flag word and a table of view ids with their slots, since this layout binds
 * no variables. executeBindings just clears the flags, so hasPendingBindings turns false after one
 * pass, and any field or variable change is refused with false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_export_edit_inactive_info (data binding, generated form).
 */
public class EpoxyItemExportEditInactiveInfoBinding extends DataBindingBase {
    /**
     * Maps each id-carrying view's resource id to its slot among the bound views: icon goes to
     * slot 1 and text to slot 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.text, 2);
    }

    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public EpoxyItemExportEditInactiveInfoBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
