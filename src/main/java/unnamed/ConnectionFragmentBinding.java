package unnamed;

import android.view.View;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/fragment_connection (data binding, generated form).
 */
public class ConnectionFragmentBinding extends FragmentConnectionBinding {
    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public ConnectionFragmentBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
