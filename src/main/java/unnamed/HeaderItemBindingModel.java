/*
 * Epoxy model for a header row. It holds one UnitLabel, passes it to the layout as data-binding
 * variable 14, and uses Epoxy's debug checks to catch the label being changed after the model was
 * added to a controller. Equality and hashCode cover the label plus the base model's fields, and
 * Epoxy's diffing uses them to tell rows apart.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/**
 * The Epoxy model of a section header (layout epoxy_item_header, variable item).
 */
public final class HeaderItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public UnitLabel item;

    /**
     * Sets item; like every change of a model, only before the controller has added it.
     */
    public final HeaderItemBindingModel item(UnitLabel item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Compares the model's current state with what addWithDebugValidation recorded, so a
        // change made after adding is reported here with the row's position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time; the pre-bind and post-bind checks compare against
        // it.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_header;
    }

    @Override
    public final HeaderItemBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public final HeaderItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderItemBindingModel) || !super.equals(o)) {
            return false;
        }
        HeaderItemBindingModel that = (HeaderItemBindingModel) o;
        // Objects.equals treats two null labels as equal, so two label-less headers with equal
        // base fields are equal.
        return java.util.Objects.equals(this.item, that.item);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // A null label adds 0, which matches equals treating null labels alike.
        result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemHeaderBindingModel_{item=" + this.item + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // A layout without variable 14 makes setVariable return false, and that fails loudly
        // instead of showing an empty header.
        if (!binding.setVariable(14, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // When there is no previous model of this class to diff against, the variable is always
        // set.
        if (!(previousModel instanceof HeaderItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HeaderItemBindingModel that = (HeaderItemBindingModel) previousModel;
        // If the label matches the previous model's, the binding is left alone and no rebind is
        // requested.
        if (!(java.util.Objects.equals(this.item, that.item))) {
            binding.setVariable(14, this.item);
        }
    }
}
