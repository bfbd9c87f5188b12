package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * ViewDataBinding under the obfuscated member names some bindings and their callers use:
 * c executeBindings, f hasPendingBindings, j onFieldChange, n setVariable, i notifyPropertyChanged,
 * l requestRebind, h mapBindings, m setLifecycleOwner, d the root view.
 */
public abstract class w56 extends DataBindingBase {
    public final View d;

    public w56(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.d = root;
    }

    public static Object[] h(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public abstract void c();

    public abstract boolean f();

    public abstract boolean j(int localFieldId, Object object);

    public abstract boolean n(int variableId, Object value);

    @Override
    public final void executeBindings() {
        c();
    }

    @Override
    public final boolean hasPendingBindings() {
        return f();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return j(localFieldId, object);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return n(variableId, value);
    }

    public final void i(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public final void l() {
        requestRebind();
    }

    public final void m(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }
}
