package unnamed;

import com.daltafen.piston.R;

/**
 * Single-variable binding row. Equality, hashing and rebinding all go by the value of
 * udsFaultModel.
 */
public final class UdsFaultItemModel extends DataBindingModel implements BindableModel {

    public UdsFaultModel udsFaultModel;

    @Override
    public void onPostBind(int position, Object object) {
        validateUnchanged(position, "The model was changed during the bind call.");
    }

    @Override
    public void onPreBind(int position, Object object) {
        validateUnchanged(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ModelController controller) {
        controller.addInternal(this);
        onAddedTo(controller);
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
        if (udsFaultModel != null ? !udsFaultModel.equals(that.udsFaultModel) : that.udsFaultModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null fault model adds 0.
        int result = super.hashCode() * 28629151;
        result = result + (udsFaultModel != null ? udsFaultModel.hashCode() : 0);
        return result;
    }

    @Override
    public int getLayout() {
        return R.layout.epoxy_item_uds_fault;
    }

    @Override
    public ListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object holder) {
        super.unbindHolder((BindingHolder) holder);
    }

    @Override
    public String toString() {
        return "ItemUdsFaultBindingModel_{" +
                "udsFaultModel=" + udsFaultModel +
                "}" + super.toString();
    }

    @Override
    public final void bindVariables(DataBindingBase binding) {
        // Id 25 must be a data variable in the layout. A false return is reported rather than
        // thrown.
        if (binding.setVariable(25, udsFaultModel)) return;
        CoroutineErrors.report("The attribute udsFaultModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void bindChangedVariables(DataBindingBase binding, ListItemModel previousModel) {
        // Any other previous model type gets a full bind.
        if (!(previousModel instanceof UdsFaultItemModel)) {
            bindVariables(binding);
            return;
        }
        UdsFaultItemModel that = (UdsFaultItemModel) previousModel;
        // Rebinds only when the value changed, so an equal fault model leaves the view untouched.
        if (udsFaultModel != null ? !udsFaultModel.equals(that.udsFaultModel) : that.udsFaultModel != null) {
            binding.setVariable(25, udsFaultModel);
        }
    }
}
