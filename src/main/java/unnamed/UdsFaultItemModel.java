/*
 * Epoxy list-item model for one UDS fault row, binding a single udsFaultModel into data-binding
 * variable 25. equals, hashCode and the diff bind all compare that field by value, so Epoxy
 * rebinds the row only when the fault data changes. A full bind fails hard with an
 * IllegalStateException if the layout lacks the variable, while the diff bind ignores the result.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

public final class UdsFaultItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    public UdsFaultModel udsFaultModel;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UdsFaultItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        UdsFaultItemModel that = (UdsFaultItemModel) object;
        // Null-safe value comparison: two nulls are equal, while a null and a non-null are not.
        if (udsFaultModel != null ? !udsFaultModel.equals(that.udsFaultModel) : that.udsFaultModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only udsFaultModel adds to the base hash, keeping hashCode consistent with equals.
        int result = super.hashCode() * 28629151;
        result = result + (udsFaultModel != null ? udsFaultModel.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_uds_fault;
    }

    @Override
    public UdsFaultItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "ItemUdsFaultBindingModel_{" +
                "udsFaultModel=" + udsFaultModel +
                "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // Id 25 must be a data variable in the layout. A false return is reported as an
        // IllegalStateException.
        if (binding.setVariable(25, udsFaultModel)) return;
        throw new IllegalStateException("The attribute udsFaultModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff against, so every variable
        // is set and checked.
        if (!(previousModel instanceof UdsFaultItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        UdsFaultItemModel that = (UdsFaultItemModel) previousModel;
        // Rebinds only when the fault data differs from the previous model's.
        if (udsFaultModel != null ? !udsFaultModel.equals(that.udsFaultModel) : that.udsFaultModel != null) {
            binding.setVariable(25, udsFaultModel);
        }
    }
}
