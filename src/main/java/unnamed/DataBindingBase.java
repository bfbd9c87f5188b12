package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * ViewDataBinding under the name the bindings use, with the member forms they call: the local
 * field count first in the constructor, the two-argument onFieldChange, the public root.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final View root;

    public DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(null, root, localFieldCount);
        this.root = root;
    }

    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public abstract boolean onFieldChange(int localFieldId, Object object);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object);
    }

    /** The bindings that call this watch a single LiveData, as local field 0. */
    public final boolean updateLiveDataRegistration(LiveData<?> observable) {
        return updateLiveDataRegistration(0, observable);
    }
}
