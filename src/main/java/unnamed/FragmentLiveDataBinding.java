package unnamed;

import android.view.View;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/fragment_live_data (data binding, generated form).
 */
public class FragmentLiveDataBinding extends DataBindingBase {
    public final EpoxyRecyclerView recyclerView;
    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public FragmentLiveDataBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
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
        return false;
    }
}
