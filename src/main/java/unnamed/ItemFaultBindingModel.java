package unnamed;

import com.daltafen.piston.R;

public final class ItemFaultBindingModel
        extends BindingEpoxyModel
        implements BindableModel {

    public FaultModel faultModel;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_fault;
    }

    @Override
    public final void bind(Object holder) {
        super.bindHolder((BindingHolder) holder);
    }

    @Override
    public final void verifyNotChangedDuringBind(int originalHashCode, Object boundObject) {
        verifyUnchanged(originalHashCode, "The model was changed during the bind call.");
    }

    @Override
    public final void verifyNotChangedBeforeBind(int originalHashCode, Object boundObject) {
        verifyUnchanged(originalHashCode, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void validateAttributes(DataBindingBase dataBinding) {
        if (!dataBinding.setVariable(11, faultModel)) {
            CoroutineErrors.fail("The attribute faultModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void diffAttributes(DataBindingBase dataBinding, ListModel previousModelObj) {
        if (!(previousModelObj instanceof ItemFaultBindingModel)) {
            validateAttributes(dataBinding);
            return;
        }
        ItemFaultBindingModel that = (ItemFaultBindingModel) previousModelObj;
        if (this.faultModel != null ? !this.faultModel.equals(that.faultModel) : that.faultModel != null) {
            dataBinding.setVariable(11, this.faultModel);
        }
    }

    @Override
    public final void addToController(ModelController controller) {
        controller.addInternal(this);
        checkAddedTo(controller);
    }

    @Override
    public final ListModel setId(long id) {
        super.setId(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemFaultBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemFaultBindingModel that = (ItemFaultBindingModel) o;
        if (this.faultModel != null ? !this.faultModel.equals(that.faultModel) : that.faultModel != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        result = result + (faultModel != null ? faultModel.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemFaultBindingModel_{"
                + "faultModel=" + faultModel
                + "}" + super.toString();
    }
}
