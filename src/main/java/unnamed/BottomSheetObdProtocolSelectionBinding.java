/*
 * Binds a bottom sheet layout that declares no variables. setVariable accepts nothing, field
 * changes are ignored, and executeBindings only clears the dirty flags. recyclerView is the one
 * view kept as a field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/bottom_sheet_obd_protocol_selection (data binding, generated form).
 */
public class BottomSheetObdProtocolSelectionBinding extends DataBindingBase {
    /**
     * Maps each listed view id to its index in the view array the mapper fills, indices 1 to 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_close, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public static int INIT_TOKEN;
    public final EpoxyRecyclerView recyclerView;
    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public BottomSheetObdProtocolSelectionBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist in this layout, so every id is reported as not set.
        return false;
    }
}
