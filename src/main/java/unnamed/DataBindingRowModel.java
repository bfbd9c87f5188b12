/*
 * Compares each data binding row with the row it replaces, so that rebinding sets only the
 * variables whose values changed. Subclasses supply two arrays that pair by index: variable ids
 * and values. A full bind sets all of them and fails loudly on an id the layout lacks. A diff bind
 * sets only the changed ones. Equality and hashing use the same values, so Epoxy's diffing agrees
 * with the binding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Arrays;

/**
 * The faults screens' Epoxy data binding rows: each sets its variables (ids and values in the
 * same order) on the binding of its layout; two rows are equal when their values are.
 */
public abstract class DataBindingRowModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * The values array must be at least as long as this ids array, because both binding loops
     * index values by the length of ids.
     */
    protected abstract int[] variableIds();

    protected abstract Object[] variableValues();

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Epoxy throws here if a setter changed the model after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the model's state at add time, which the two validation calls then check
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        int[] ids = variableIds();
        Object[] values = variableValues();
        for (int i = 0; i < ids.length; i++) {
            // A false return means the layout declares no variable with this id. Throwing makes a
            // mismatched layout fail on the first bind instead of showing empty rows.
            if (!binding.setVariable(ids[i], values[i])) {
                throw new IllegalStateException("A variable of " + getClass().getSimpleName() + " (com.airbnb.epoxy.DataBindingEpoxyModel) was not found in the layout.");
            }
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous model, or one of another class, the values cannot be paired, so every
        // variable is set.
        if (previousModel == null || previousModel.getClass() != getClass()) {
            setDataBindingVariables(binding);
            return;
        }
        int[] ids = variableIds();
        Object[] values = variableValues();
        // The class check above guarantees that this cast succeeds and that both arrays pair by
        // index.
        Object[] previous = ((DataBindingRowModel) previousModel).variableValues();
        for (int i = 0; i < ids.length; i++) {
            // Example: values [a, b] against previous [a, c] sets only ids[1]. Unlike the full
            // bind, this path ignores a false return.
            if (!java.util.Objects.equals(values[i], previous[i])) {
                binding.setVariable(ids[i], values[i]);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Classes are compared exactly, so two different subclasses are never equal, even with the
        // same values.
        return o == this || (o != null && o.getClass() == getClass() && super.equals(o)
                && Arrays.equals(variableValues(), ((DataBindingRowModel) o).variableValues()));
    }

    @Override
    public final int hashCode() {
        // Equal values give equal Arrays.hashCode results, so this hash stays consistent with
        // equals.
        return super.hashCode() * 31 + Arrays.hashCode(variableValues());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(variableValues()) + super.toString();
    }
}
