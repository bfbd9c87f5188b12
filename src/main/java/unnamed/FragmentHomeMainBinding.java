package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentContainerView;
import com.daltafen.piston.R;

/**
 * Binding of layout/None (data binding, generated form).
 */
public class FragmentHomeMainBinding extends DataBindingBase {
    public final FragmentContainerView rootView;
    public long mDirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public FragmentHomeMainBinding(Object bindingComponent, View root, FragmentContainerView rootView) {
        super(0, root, bindingComponent);
        this.rootView = rootView;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
